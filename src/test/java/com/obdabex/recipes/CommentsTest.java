/*
 * Opens the recipe details for Recipes/5, seeds one existing comment, then opens the comments
 * bottom sheet by clicking the view that shows "Comments". Tests post through the sheet's text
 * field, rating bar and add button, then read the DB back with read, which other test classes
 * reuse. The totals r (sum of stars) and nr (number of raters) are checked both in the DB and in
 * the details screen's static rating bar and counter. A new rater adds to both totals, a returning
 * rater swaps their old stars for the new ones, and blank text or zero stars is refused with a
 * toast.
 */
package com.obdabex.recipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** Job 10: the comments sheet of the recipe details: live list, posting, the rating sums. */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    RecipeDetailsActivity details;
    View sheet;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        details = RecipeDetailsTest.open("3", "Italian", "null");
        FirebaseDatabase.getInstance().getReference("Recipes/5/comments/u1")
                .setValue(TestSupport.node("text", "Lovely", "name", "Bo", "photoUrl", "https://img.example/bo.jpg", "rating", 4));
        ArrayList<View> found = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(found, "Comments", View.FIND_VIEWS_WITH_TEXT);
        // The click adds the sheet as a fragment, and idle lets it create its view before
        // requireView.
        found.get(0).performClick(); // android:onClick="showComments"
        TestSupport.idle();
        sheet = RecipeDetailsTest.fragment(details, BottomSheetFragment.class).requireView();
    }

    /** The DB value at path, read through a listener. */
    static Object read(String path) {
        // A one-element array lets the anonymous listener hand the value back, since a local it
        // captures must be effectively final.
        Object[] out = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                out[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // out[0] is set only once the listener has run, which idle allows. A path holding no value
        // comes back as null.
        TestSupport.idle();
        return out[0];
    }

    void post(String text, int stars) {
        ((TextView) sheet.findViewById(R.id.yourComment)).setText(text);
        ((RatingBar) sheet.findViewById(R.id.add_rating)).setRating(stars);
        sheet.findViewById(R.id.addComment).performClick();
        // Lets the DB writes and the list refresh land before the caller asserts.
        TestSupport.idle();
    }

    void assertRating(long r, long nr) {
        assertEquals(r, read("Recipes/5/r"));
        assertEquals(nr, read("Recipes/5/nr"));
        // The bar shows r/nr rounded to the nearest half star. For example, 19/5 = 3.8, times 2 is
        // 7.6, which rounds to 8, and halved gives 4.0.
        assertEquals(Math.round(2f * r / nr) / 2f, RecipeDetailsActivity.ratingBar.getRating(), 0.01f); // half-star steps
        assertEquals("(" + nr + ")", RecipeDetailsActivity.ratingCounter.getText().toString());
    }

    static String row(ListView list, int position, int id) {
        // A null convertView makes the adapter build a fresh row, so rows can be read whether or
        // not the ListView has laid them out.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsCommentsAndPostsOneLive() {
        ListView list = sheet.findViewById(R.id.userComments);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Bo", row(list, 0, R.id.nameTextView));
        assertEquals("Lovely", row(list, 0, R.id.messageTextView));

        post("Great soup", 5); // a new rater: 14 + 5 over 4 + 1
        assertRating(19, 5);
        // The comment is stored under the signed-in user's id, so a second post from the same user
        // overwrites it.
        Map<?, ?> mine = (Map<?, ?>) read("Recipes/5/comments/local-user");
        assertEquals("Great soup", mine.get("text"));
        assertEquals("Recipes User", mine.get("name"));
        assertEquals(details.getString(R.string.profilePlaceholderURL), mine.get("photoUrl"));
        // Whole numbers come back from the DB as Long, hence 5L.
        assertEquals(5L, mine.get("rating"));
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Great soup", row(list, 1, R.id.messageTextView));
        assertEquals("", ((TextView) sheet.findViewById(R.id.yourComment)).getText().toString());

        post("Even better", 4); // replaces my comment; Bo's stays
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Lovely", row(list, 0, R.id.messageTextView));
        assertEquals("Even better", row(list, 1, R.id.messageTextView));
    }

    @Test
    public void ratingSums() {
        String refused = details.getString(R.string.emptyReview);
        // Text of spaces only counts as empty.
        post("   ", 4);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // Reset so the next check sees a fresh toast rather than the earlier one.
        ShadowToast.reset();
        post("No stars", 0);
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        // Refused posts write neither a comment nor new totals.
        assertNull(read("Recipes/5/comments/local-user"));
        assertEquals(14L, read("Recipes/5/r"));
        assertEquals(4L, read("Recipes/5/nr"));

        // With r and nr removed, the sums start from zero: 0 + 4 stars over 0 + 1 rater.
        FirebaseDatabase.getInstance().getReference("Recipes/5/r").setValue(null);
        FirebaseDatabase.getInstance().getReference("Recipes/5/nr").setValue(null);
        post("First", 4); // the first rating on the recipe
        assertRating(4, 1);

        FirebaseDatabase.getInstance().getReference("Recipes/5/r").setValue(14);
        FirebaseDatabase.getInstance().getReference("Recipes/5/nr").setValue(4);
        post("Changed my mind", 2); // returning rater: 14 - 4 + 2, still 4 raters
        assertRating(12, 4);
        // The stored comment's rating follows the newest post.
        assertEquals(2L, read("Recipes/5/comments/local-user/rating"));
    }
}

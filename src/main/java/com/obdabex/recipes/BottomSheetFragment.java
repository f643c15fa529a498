/*
 * Shows the comments for the recipe at RecipeDetailsActivity.recipePositionInDB in a bottom sheet
 * and lets the signed-in user post a comment with a star rating. onCreateView builds the views,
 * picks the user's name and photo, binds the list adapter and attaches a child listener on
 * "Recipes/<pos>/comments"; onDestroyView removes that listener again. newComment checks the
 * input, reads the recipe's running star total "r" and rating count "nr", then reads the comments
 * to see whether this user rated before. It writes the new totals, stores the comment under the
 * user's uid, and pushes the new average into RecipeDetailsActivity's static rating bar and
 * counter.
 */
package com.obdabex.recipes;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Backed by friendlyMessages, so rows added to either are the same rows.
     */
    CommentsAdapter mCommentsAdapter;
    ListView UserComments;
    Button AddCommentButton;
    TextView yourComment;
    /**
     * Row count after the latest add or change event.
     */
    int commentsNumber;
    /**
     * Read once when the fragment is created; onCreateView and newComment use it without a null
     * check, so a user must be signed in.
     */
    FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
    RatingBar ratingBar;
    /**
     * Whole stars picked on the form's bar; 0 means none picked, which newComment rejects.
     */
    int int_rating = 0;
    /**
     * Filled by newComment from the recipe's "nr" before the nested read uses it.
     */
    String num_ratingString = "0";
    /**
     * Filled by newComment from the recipe's "r" (the sum of all star values) before the nested
     * read uses it.
     */
    String ratingString;

    List<CommentsModel> friendlyMessages;
    /**
     * The DB keys (user ids) of the comments in friendlyMessages, in the same order.
     */
    List<String> commentKeys = new ArrayList<>();

    // Firebase DB
    private FirebaseDatabase mFirebaseDatabase;
    private DatabaseReference mMessagesDatabaseReference;
    private ChildEventListener mChildEventListener;

    private String mUsername;
    private String mUserPhotoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false);

        UserComments = view.findViewById(R.id.userComments);
        ratingBar = view.findViewById(R.id.add_rating);

        mUsername = user.getDisplayName();
        // Falls back to the placeholder URL string resource when the account has no photo.
        if (user.getPhotoUrl() != null && !user.getPhotoUrl().equals("null")) {
            mUserPhotoUrl = user.getPhotoUrl().toString();
        } else {
            mUserPhotoUrl = getString(R.string.profilePlaceholderURL);
        }

        // Initialize Firebase components
        mFirebaseDatabase = FirebaseDatabase.getInstance();
        mMessagesDatabaseReference = mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/comments");

        friendlyMessages = new ArrayList<>();

        // Initialize message ListView and its adapter
        mCommentsAdapter = new CommentsAdapter(getContext(), R.layout.item_comment, friendlyMessages);
        UserComments.setAdapter(mCommentsAdapter);

        // new comment
        AddCommentButton = view.findViewById(R.id.addComment);
        yourComment = view.findViewById(R.id.yourComment);

        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/didact.otf");
        AddCommentButton.setTypeface(typeface);
        yourComment.setTypeface(typeface);

        AddCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newComment();
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                ratingBar.setRating(rating);
                // The cast drops any fraction, e.g. 3.5 becomes 3.
                int_rating = (int) ratingBar.getRating();
            }
        });

        // Attached last, after the adapter exists, because onChildAdded adds straight into it.
        attachDatabaseReadListener();
        return view;
    }

    private void attachDatabaseReadListener() {

        // Rebuilds the same comments path as onCreateView, so the listener and onDestroyView's
        // removal use one reference.
        mMessagesDatabaseReference = mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/comments");
        mChildEventListener = mMessagesDatabaseReference.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                CommentsModel friendlyMessage = dataSnapshot.getValue(CommentsModel.class);
                // The key is added before the row so commentKeys and friendlyMessages keep the
                // same index for each comment.
                commentKeys.add(dataSnapshot.getKey());
                mCommentsAdapter.add(friendlyMessage);
                UserComments.setAdapter(mCommentsAdapter);
                commentsNumber = mCommentsAdapter.getCount();

            }

            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
                // The changed comment takes its own row's place; the other rows stay.
                CommentsModel friendlyMessage = dataSnapshot.getValue(CommentsModel.class);
                // Finds the row by the comment's key, i.e. the author's uid; because newComment
                // writes under the uid, a user's second post arrives here instead of in
                // onChildAdded.
                friendlyMessages.set(commentKeys.indexOf(dataSnapshot.getKey()), friendlyMessage);
                UserComments.setAdapter(mCommentsAdapter);
                commentsNumber = mCommentsAdapter.getCount();
                mCommentsAdapter.notifyDataSetChanged();

            }

            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops updates into this adapter once its views are gone; relies on onCreateView having
        // set both fields.
        mMessagesDatabaseReference.removeEventListener(mChildEventListener);
    }

    public void newComment() {
        // A blank comment (spaces only) or a rating of 0 shows a toast and writes nothing.
        if (yourComment.getText().toString().trim().length() <= 0 || int_rating <= 0) {
            Toast.makeText(getActivity(), getString(R.string.emptyReview), Toast.LENGTH_SHORT).show();
        } else {
            // Firebase CRUD
            mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // A missing total is treated as "0", so the first rating starts from zero.
                    if (dataSnapshot.child("r").getValue() != null && dataSnapshot.child("r").getValue() != "null") {
                        ratingString = String.valueOf(dataSnapshot.child("r").getValue());
                    } else {
                        ratingString = "0";
                    }

                    // A missing count is likewise treated as "0", which selects the first-rating
                    // branch below.
                    if (dataSnapshot.child("nr").getValue() != null && dataSnapshot.child("nr").getValue() != "null") {
                        num_ratingString = String.valueOf(dataSnapshot.child("nr").getValue());
                    } else {
                        num_ratingString = "0";
                    }

                    FirebaseDatabase.getInstance().getReference("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/comments").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {

                            int num_rating;
                            int rating;

                            // A non-zero count means the recipe already has ratings to fold the
                            // new one into.
                            if (!num_ratingString.equals("0")) {

                                // The user's earlier comment is stored under their uid with its
                                // "rating", so its presence means this is a re-rating.
                                if (snapshot.child(user.getUid()).child("rating").exists()) {
                                    // Takes the old rating out of the total so it is replaced, not
                                    // counted twice; the count stays the same. Example: r=12,
                                    // nr=3, old 2, new 5 gives r=15, nr=3.
                                    ratingString = String.valueOf(Integer.parseInt(ratingString) - Integer.parseInt(snapshot.child(user.getUid()).child("rating").getValue().toString()));
                                    rating = Integer.parseInt(ratingString) + int_rating;
                                    num_rating = Integer.parseInt(num_ratingString);
                                } else {
                                    // A new rater adds to both the total and the count. Example:
                                    // r=12, nr=3, new 4 gives r=16, nr=4.
                                    rating = Integer.parseInt(ratingString) + int_rating;
                                    num_rating = Integer.parseInt(num_ratingString);
                                    num_rating = num_rating + 1;
                                }

                                // Total and count are written as two separate writes.
                                mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/r").setValue(rating);
                                mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/nr").setValue(num_rating);

                                //update rating bar
                                float float_rating = Float.parseFloat(String.valueOf(rating)) / Float.parseFloat(String.valueOf(num_rating));
                                RecipeDetailsActivity.ratingBar.setRating(float_rating);
                                RecipeDetailsActivity.ratingBar.invalidate();
                                RecipeDetailsActivity.ratingCounter.setText("(" + num_rating + ")");

                            } else {
                                // First rating on the recipe: the total becomes this rating and
                                // the count goes from 0 to 1, so a 3 gives r=3, nr=1 and an
                                // average of 3.0.
                                rating = int_rating;

                                num_ratingString = String.valueOf(Integer.parseInt(num_ratingString) + 1);
                                num_rating = Integer.parseInt(num_ratingString);

                                mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/r").setValue(rating);
                                mFirebaseDatabase.getReference().child("Recipes/" + RecipeDetailsActivity.recipePositionInDB + "/nr").setValue(num_rating);

                                //update rating bar
                                float float_rating = Float.parseFloat(String.valueOf(rating)) / Float.parseFloat(String.valueOf(num_rating));
                                RecipeDetailsActivity.ratingBar.setRating(float_rating);
                                RecipeDetailsActivity.ratingBar.invalidate();
                                RecipeDetailsActivity.ratingCounter.setText("(" + num_rating + ")");
                            }

                            // Built after the totals, still reading the typed text and the picked
                            // rating from the form.
                            CommentsModel friendlyMessage = new CommentsModel(yourComment.getText().toString(), mUsername, mUserPhotoUrl, int_rating);

                            // Keyed by uid, so each user has at most one comment per recipe and
                            // posting again overwrites it.
                            mMessagesDatabaseReference.child(user.getUid()).setValue(friendlyMessage);
                            yourComment.setText("");
                            // Clearing the form only after the write also resets int_rating to 0
                            // through the bar's listener.
                            ratingBar.setRating(0);
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(yourComment.getWindowToken(), 0);

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {

                        }
                    });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        }
    }
}

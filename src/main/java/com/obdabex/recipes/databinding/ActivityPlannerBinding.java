/*
 * Gives typed, non-null access to the views of the activity_planner layout, whose root is a
 * ScrollView. A caller can use one of the inflate methods, which inflate R.layout.activity_planner
 * and pass the new root to bind. A caller can also call bind directly on a view tree that already
 * exists. bind looks up 73 views by resource id in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names its field; otherwise it passes every view
 * to the private constructor. Every field is final, so the object reflects the tree as it was when
 * bind ran, and views swapped in later are not seen.
 */
package com.obdabex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obdabex.recipes.R;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot. Instances cannot be
 * built directly because the constructor is private. Every instance comes from bind, either called
 * by the caller or reached through inflate, so each instance has passed all of bind's null checks.
 */
public final class ActivityPlannerBinding implements ViewBinding {
    /**
     * Holds the exact view handed to bind, cast to ScrollView. It is private and reached only
     * through getRoot, which keeps the root read-only for callers while the child views below are
     * public fields.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Found by R.id.all_reset_button and typed as TextView. The cast in bind accepts any TextView
     * subclass, so the layout element may be a Button or another TextView descendant.
     */
    @NonNull
    public final TextView allResetButton;

    /**
     * Seven breakfast item containers follow, one for each day from Friday to Wednesday in
     * alphabetical field order. Each is found by breakfast_items_container_ plus the lower-case
     * day name. This class only holds the references and never reads or changes their children.
     */
    @NonNull
    public final LinearLayout breakfastItemsContainerFriday;

    @NonNull
    public final LinearLayout breakfastItemsContainerMonday;

    @NonNull
    public final LinearLayout breakfastItemsContainerSaturday;

    @NonNull
    public final LinearLayout breakfastItemsContainerSunday;

    @NonNull
    public final LinearLayout breakfastItemsContainerThursday;

    @NonNull
    public final LinearLayout breakfastItemsContainerTuesday;

    @NonNull
    public final LinearLayout breakfastItemsContainerWednesday;

    /**
     * Found by R.id.breakfast_label, which has no day suffix. The day-suffixed breakfast labels
     * that follow cover six days, and there is no breakfastLabelSunday field, so a caller that
     * handles days uniformly has to treat this field separately.
     */
    @NonNull
    public final TextView breakfastLabel;

    @NonNull
    public final TextView breakfastLabelFriday;

    @NonNull
    public final TextView breakfastLabelMonday;

    @NonNull
    public final TextView breakfastLabelSaturday;

    @NonNull
    public final TextView breakfastLabelThursday;

    @NonNull
    public final TextView breakfastLabelTuesday;

    @NonNull
    public final TextView breakfastLabelWednesday;

    /**
     * Seven androidx CardView references follow, one per day, found by the ids cardView_ plus the
     * lower-case day name. These ids mix camel case and an underscore, unlike the other ids in
     * this layout, and the field names are built from them as written.
     */
    @NonNull
    public final CardView cardViewFriday;

    @NonNull
    public final CardView cardViewMonday;

    @NonNull
    public final CardView cardViewSaturday;

    @NonNull
    public final CardView cardViewSunday;

    @NonNull
    public final CardView cardViewThursday;

    @NonNull
    public final CardView cardViewTuesday;

    @NonNull
    public final CardView cardViewWednesday;

    /**
     * Only six dayLabel fields exist, with no Monday entry. The Monday counterpart in this class
     * is mondayLabel, found by R.id.monday_label, so code that loops over days to reach these
     * labels needs a special case for Monday.
     */
    @NonNull
    public final TextView dayLabelFriday;

    @NonNull
    public final TextView dayLabelSaturday;

    @NonNull
    public final TextView dayLabelSunday;

    @NonNull
    public final TextView dayLabelThursday;

    @NonNull
    public final TextView dayLabelTuesday;

    @NonNull
    public final TextView dayLabelWednesday;

    /**
     * Seven dinner item containers follow, found by dinner_items_container_ plus the lower-case
     * day name. Like the breakfast and lunch containers, they are plain LinearLayout references
     * that other code fills or clears.
     */
    @NonNull
    public final LinearLayout dinnerItemsContainerFriday;

    @NonNull
    public final LinearLayout dinnerItemsContainerMonday;

    @NonNull
    public final LinearLayout dinnerItemsContainerSaturday;

    @NonNull
    public final LinearLayout dinnerItemsContainerSunday;

    @NonNull
    public final LinearLayout dinnerItemsContainerThursday;

    @NonNull
    public final LinearLayout dinnerItemsContainerTuesday;

    @NonNull
    public final LinearLayout dinnerItemsContainerWednesday;

    /**
     * Seven dinner labels follow, one per day including Sunday. Unlike the breakfast labels, this
     * group has a full set of day-suffixed fields.
     */
    @NonNull
    public final TextView dinnerLabelFriday;

    @NonNull
    public final TextView dinnerLabelMonday;

    @NonNull
    public final TextView dinnerLabelSaturday;

    @NonNull
    public final TextView dinnerLabelSunday;

    @NonNull
    public final TextView dinnerLabelThursday;

    @NonNull
    public final TextView dinnerLabelTuesday;

    @NonNull
    public final TextView dinnerLabelWednesday;

    /**
     * Seven ImageButton references follow, found by edit_day_button_ plus the lower-case day name.
     * The cast in bind needs ImageButton or a subclass, so a plain ImageView with one of these ids
     * would fail with a ClassCastException.
     */
    @NonNull
    public final ImageButton editDayButtonFriday;

    @NonNull
    public final ImageButton editDayButtonMonday;

    @NonNull
    public final ImageButton editDayButtonSaturday;

    @NonNull
    public final ImageButton editDayButtonSunday;

    @NonNull
    public final ImageButton editDayButtonThursday;

    @NonNull
    public final ImageButton editDayButtonTuesday;

    @NonNull
    public final ImageButton editDayButtonWednesday;

    /**
     * Seven LinearLayout references follow, found by line_seperator_ plus the lower-case day name.
     * The spelling matches the layout ids, so renaming an id in the layout changes the R.id
     * constant that bind reads and the field name together.
     */
    @NonNull
    public final LinearLayout lineSeperatorFriday;

    @NonNull
    public final LinearLayout lineSeperatorMonday;

    @NonNull
    public final LinearLayout lineSeperatorSaturday;

    @NonNull
    public final LinearLayout lineSeperatorSunday;

    @NonNull
    public final LinearLayout lineSeperatorThursday;

    @NonNull
    public final LinearLayout lineSeperatorTuesday;

    @NonNull
    public final LinearLayout lineSeperatorWednesday;

    /**
     * Seven lunch item containers follow, found by lunch_items_container_ plus the lower-case day
     * name. They parallel the breakfast and dinner containers for each day.
     */
    @NonNull
    public final LinearLayout lunchItemsContainerFriday;

    @NonNull
    public final LinearLayout lunchItemsContainerMonday;

    @NonNull
    public final LinearLayout lunchItemsContainerSaturday;

    @NonNull
    public final LinearLayout lunchItemsContainerSunday;

    @NonNull
    public final LinearLayout lunchItemsContainerThursday;

    @NonNull
    public final LinearLayout lunchItemsContainerTuesday;

    @NonNull
    public final LinearLayout lunchItemsContainerWednesday;

    /**
     * Seven lunch labels follow, one per day including Sunday, found by lunch_label_ plus the
     * lower-case day name.
     */
    @NonNull
    public final TextView lunchLabelFriday;

    @NonNull
    public final TextView lunchLabelMonday;

    @NonNull
    public final TextView lunchLabelSaturday;

    @NonNull
    public final TextView lunchLabelSunday;

    @NonNull
    public final TextView lunchLabelThursday;

    @NonNull
    public final TextView lunchLabelTuesday;

    @NonNull
    public final TextView lunchLabelWednesday;

    /**
     * Found by R.id.monday_label. It is the only Monday label that is not part of the dayLabel
     * group.
     */
    @NonNull
    public final TextView mondayLabel;

    /**
     * Found by R.id.planner_leniear_layout. The field name follows that id's spelling as written.
     */
    @NonNull
    public final LinearLayout plannerLeniearLayout;

    /**
     * Found by R.id.root_planner within rootView. View.findViewById checks the view itself before
     * its children, so if the root ScrollView carries this id, this field and getRoot return the
     * same object. Otherwise it is a nested ScrollView.
     */
    @NonNull
    public final ScrollView rootPlanner;

    /**
     * Takes the root and then the 73 child views in the same order as the fields. Many parameters
     * share a type, so swapping two LinearLayout or TextView arguments at the call site in bind
     * would still compile but would wire a field to the wrong view. Keep this list and the
     * argument list in bind aligned.
     */
    private ActivityPlannerBinding(@NonNull ScrollView rootView, @NonNull TextView allResetButton,
            @NonNull LinearLayout breakfastItemsContainerFriday,
            @NonNull LinearLayout breakfastItemsContainerMonday,
            @NonNull LinearLayout breakfastItemsContainerSaturday,
            @NonNull LinearLayout breakfastItemsContainerSunday,
            @NonNull LinearLayout breakfastItemsContainerThursday,
            @NonNull LinearLayout breakfastItemsContainerTuesday,
            @NonNull LinearLayout breakfastItemsContainerWednesday,
            @NonNull TextView breakfastLabel, @NonNull TextView breakfastLabelFriday,
            @NonNull TextView breakfastLabelMonday, @NonNull TextView breakfastLabelSaturday,
            @NonNull TextView breakfastLabelThursday, @NonNull TextView breakfastLabelTuesday,
            @NonNull TextView breakfastLabelWednesday, @NonNull CardView cardViewFriday,
            @NonNull CardView cardViewMonday, @NonNull CardView cardViewSaturday,
            @NonNull CardView cardViewSunday, @NonNull CardView cardViewThursday,
            @NonNull CardView cardViewTuesday, @NonNull CardView cardViewWednesday,
            @NonNull TextView dayLabelFriday, @NonNull TextView dayLabelSaturday,
            @NonNull TextView dayLabelSunday, @NonNull TextView dayLabelThursday,
            @NonNull TextView dayLabelTuesday, @NonNull TextView dayLabelWednesday,
            @NonNull LinearLayout dinnerItemsContainerFriday,
            @NonNull LinearLayout dinnerItemsContainerMonday,
            @NonNull LinearLayout dinnerItemsContainerSaturday,
            @NonNull LinearLayout dinnerItemsContainerSunday,
            @NonNull LinearLayout dinnerItemsContainerThursday,
            @NonNull LinearLayout dinnerItemsContainerTuesday,
            @NonNull LinearLayout dinnerItemsContainerWednesday,
            @NonNull TextView dinnerLabelFriday, @NonNull TextView dinnerLabelMonday,
            @NonNull TextView dinnerLabelSaturday, @NonNull TextView dinnerLabelSunday,
            @NonNull TextView dinnerLabelThursday, @NonNull TextView dinnerLabelTuesday,
            @NonNull TextView dinnerLabelWednesday, @NonNull ImageButton editDayButtonFriday,
            @NonNull ImageButton editDayButtonMonday,
            @NonNull ImageButton editDayButtonSaturday, @NonNull ImageButton editDayButtonSunday,
            @NonNull ImageButton editDayButtonThursday, @NonNull ImageButton editDayButtonTuesday,
            @NonNull ImageButton editDayButtonWednesday,
            @NonNull LinearLayout lineSeperatorFriday, @NonNull LinearLayout lineSeperatorMonday,
            @NonNull LinearLayout lineSeperatorSaturday, @NonNull LinearLayout lineSeperatorSunday,
            @NonNull LinearLayout lineSeperatorThursday, @NonNull LinearLayout lineSeperatorTuesday,
            @NonNull LinearLayout lineSeperatorWednesday,
            @NonNull LinearLayout lunchItemsContainerFriday,
            @NonNull LinearLayout lunchItemsContainerMonday,
            @NonNull LinearLayout lunchItemsContainerSaturday,
            @NonNull LinearLayout lunchItemsContainerSunday,
            @NonNull LinearLayout lunchItemsContainerThursday,
            @NonNull LinearLayout lunchItemsContainerTuesday,
            @NonNull LinearLayout lunchItemsContainerWednesday, @NonNull TextView lunchLabelFriday,
            @NonNull TextView lunchLabelMonday, @NonNull TextView lunchLabelSaturday,
            @NonNull TextView lunchLabelSunday, @NonNull TextView lunchLabelThursday,
            @NonNull TextView lunchLabelTuesday, @NonNull TextView lunchLabelWednesday,
            @NonNull TextView mondayLabel, @NonNull LinearLayout plannerLeniearLayout,
            @NonNull ScrollView rootPlanner) {
        // Stores the root apart from the public fields. rootView is only exposed through getRoot.
        this.rootView = rootView;
        this.allResetButton = allResetButton;
        // The assignments below map each parameter to the field of the same name, one to one.
        // Because every field is final, this constructor is the only place each field is set.
        this.breakfastItemsContainerFriday = breakfastItemsContainerFriday;
        this.breakfastItemsContainerMonday = breakfastItemsContainerMonday;
        this.breakfastItemsContainerSaturday = breakfastItemsContainerSaturday;
        this.breakfastItemsContainerSunday = breakfastItemsContainerSunday;
        this.breakfastItemsContainerThursday = breakfastItemsContainerThursday;
        this.breakfastItemsContainerTuesday = breakfastItemsContainerTuesday;
        this.breakfastItemsContainerWednesday = breakfastItemsContainerWednesday;
        this.breakfastLabel = breakfastLabel;
        this.breakfastLabelFriday = breakfastLabelFriday;
        this.breakfastLabelMonday = breakfastLabelMonday;
        this.breakfastLabelSaturday = breakfastLabelSaturday;
        this.breakfastLabelThursday = breakfastLabelThursday;
        this.breakfastLabelTuesday = breakfastLabelTuesday;
        this.breakfastLabelWednesday = breakfastLabelWednesday;
        this.cardViewFriday = cardViewFriday;
        this.cardViewMonday = cardViewMonday;
        this.cardViewSaturday = cardViewSaturday;
        this.cardViewSunday = cardViewSunday;
        this.cardViewThursday = cardViewThursday;
        this.cardViewTuesday = cardViewTuesday;
        this.cardViewWednesday = cardViewWednesday;
        this.dayLabelFriday = dayLabelFriday;
        this.dayLabelSaturday = dayLabelSaturday;
        this.dayLabelSunday = dayLabelSunday;
        this.dayLabelThursday = dayLabelThursday;
        this.dayLabelTuesday = dayLabelTuesday;
        this.dayLabelWednesday = dayLabelWednesday;
        this.dinnerItemsContainerFriday = dinnerItemsContainerFriday;
        this.dinnerItemsContainerMonday = dinnerItemsContainerMonday;
        this.dinnerItemsContainerSaturday = dinnerItemsContainerSaturday;
        this.dinnerItemsContainerSunday = dinnerItemsContainerSunday;
        this.dinnerItemsContainerThursday = dinnerItemsContainerThursday;
        this.dinnerItemsContainerTuesday = dinnerItemsContainerTuesday;
        this.dinnerItemsContainerWednesday = dinnerItemsContainerWednesday;
        this.dinnerLabelFriday = dinnerLabelFriday;
        this.dinnerLabelMonday = dinnerLabelMonday;
        this.dinnerLabelSaturday = dinnerLabelSaturday;
        this.dinnerLabelSunday = dinnerLabelSunday;
        this.dinnerLabelThursday = dinnerLabelThursday;
        this.dinnerLabelTuesday = dinnerLabelTuesday;
        this.dinnerLabelWednesday = dinnerLabelWednesday;
        this.editDayButtonFriday = editDayButtonFriday;
        this.editDayButtonMonday = editDayButtonMonday;
        this.editDayButtonSaturday = editDayButtonSaturday;
        this.editDayButtonSunday = editDayButtonSunday;
        this.editDayButtonThursday = editDayButtonThursday;
        this.editDayButtonTuesday = editDayButtonTuesday;
        this.editDayButtonWednesday = editDayButtonWednesday;
        this.lineSeperatorFriday = lineSeperatorFriday;
        this.lineSeperatorMonday = lineSeperatorMonday;
        this.lineSeperatorSaturday = lineSeperatorSaturday;
        this.lineSeperatorSunday = lineSeperatorSunday;
        this.lineSeperatorThursday = lineSeperatorThursday;
        this.lineSeperatorTuesday = lineSeperatorTuesday;
        this.lineSeperatorWednesday = lineSeperatorWednesday;
        this.lunchItemsContainerFriday = lunchItemsContainerFriday;
        this.lunchItemsContainerMonday = lunchItemsContainerMonday;
        this.lunchItemsContainerSaturday = lunchItemsContainerSaturday;
        this.lunchItemsContainerSunday = lunchItemsContainerSunday;
        this.lunchItemsContainerThursday = lunchItemsContainerThursday;
        this.lunchItemsContainerTuesday = lunchItemsContainerTuesday;
        this.lunchItemsContainerWednesday = lunchItemsContainerWednesday;
        this.lunchLabelFriday = lunchLabelFriday;
        this.lunchLabelMonday = lunchLabelMonday;
        this.lunchLabelSaturday = lunchLabelSaturday;
        this.lunchLabelSunday = lunchLabelSunday;
        this.lunchLabelThursday = lunchLabelThursday;
        this.lunchLabelTuesday = lunchLabelTuesday;
        this.lunchLabelWednesday = lunchLabelWednesday;
        // mondayLabel, plannerLeniearLayout and rootPlanner come last because they come last in
        // the alphabetical field order that the parameter list follows.
        this.mondayLabel = mondayLabel;
        this.plannerLeniearLayout = plannerLeniearLayout;
        this.rootPlanner = rootPlanner;
    }

    /**
     * Narrows the ViewBinding return type from View to ScrollView. Callers can then use ScrollView
     * methods on the root, or pass it to setContentView, without a cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same object on every call: the one bind received.
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root therefore gets no layout parameters
     * from a parent, and the caller must place it, for example through
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false. That pair never reaches parent.addView, so this overload
        // cannot fail on the parent.
        return inflate(inflater, null, false);
    }

    /**
     * Requires parent to be non-null whenever attachToParent is true. Otherwise the addView call
     * below throws a NullPointerException after inflation has already happened.
     */
    @NonNull
    public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for the attach flag, even when the caller asked to attach. With
        // true, LayoutInflater returns the parent instead of the inflated root, and bind would
        // then search and cast the parent. Passing the parent still lets LayoutInflater build the
        // root's layout parameters from it.
        View root = inflater.inflate(R.layout.activity_planner, parent, false);
        // Attaches by hand after inflation, so the caller's choice is honoured while root still
        // refers to the inflated ScrollView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binds against the newly inflated root, so lookups cover only this layout's tree and not
        // the parent's other children.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one produced by inflate, but rootView must be a ScrollView.
     * The cast to ScrollView happens only after all 73 lookups succeed, so a wrong root type shows
     * up as a ClassCastException, while a missing child shows up earlier as a
     * NullPointerException.
     */
    @NonNull
    public static ActivityPlannerBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a missing view can be reported by name.
        String missingId;
        // The labeled block lets any failed lookup jump straight to the throw at the end of the
        // method with a single break. When every lookup succeeds, the return inside the block
        // means the throw is never reached.
        missingId: {
            // This first assignment also makes missingId definitely assigned on every path to the
            // throw, which Java requires before the variable can be read there.
            missingId = "allResetButton";
            // A view with this id that is not a TextView causes a ClassCastException here rather
            // than the named NullPointerException. Only an absent id produces the message built at
            // the end.
            TextView allResetButton = (TextView) rootView.findViewById(R.id.all_reset_button);
            if (allResetButton == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerFriday";
            // Lookups run in alphabetical field order, and that order decides which name is
            // reported. For example, if both breakfast_items_container_friday and
            // lunch_label_monday are absent, only breakfastItemsContainerFriday appears in the
            // message, and later lookups are never tried.
            LinearLayout breakfastItemsContainerFriday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_friday);
            if (breakfastItemsContainerFriday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerMonday";
            LinearLayout breakfastItemsContainerMonday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_monday);
            if (breakfastItemsContainerMonday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerSaturday";
            LinearLayout breakfastItemsContainerSaturday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_saturday);
            if (breakfastItemsContainerSaturday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerSunday";
            LinearLayout breakfastItemsContainerSunday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_sunday);
            if (breakfastItemsContainerSunday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerThursday";
            LinearLayout breakfastItemsContainerThursday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_thursday);
            if (breakfastItemsContainerThursday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerTuesday";
            LinearLayout breakfastItemsContainerTuesday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_tuesday);
            if (breakfastItemsContainerTuesday == null) {
                break missingId;
            }

            missingId = "breakfastItemsContainerWednesday";
            LinearLayout breakfastItemsContainerWednesday = (LinearLayout) rootView.findViewById(R.id.breakfast_items_container_wednesday);
            if (breakfastItemsContainerWednesday == null) {
                break missingId;
            }

            missingId = "breakfastLabel";
            // Looks up the day-less breakfast label between the Wednesday container and the Friday
            // label, following the alphabetical order of field names rather than the order of
            // days.
            TextView breakfastLabel = (TextView) rootView.findViewById(R.id.breakfast_label);
            if (breakfastLabel == null) {
                break missingId;
            }

            missingId = "breakfastLabelFriday";
            TextView breakfastLabelFriday = (TextView) rootView.findViewById(R.id.breakfast_label_friday);
            if (breakfastLabelFriday == null) {
                break missingId;
            }

            missingId = "breakfastLabelMonday";
            TextView breakfastLabelMonday = (TextView) rootView.findViewById(R.id.breakfast_label_monday);
            if (breakfastLabelMonday == null) {
                break missingId;
            }

            missingId = "breakfastLabelSaturday";
            TextView breakfastLabelSaturday = (TextView) rootView.findViewById(R.id.breakfast_label_saturday);
            if (breakfastLabelSaturday == null) {
                break missingId;
            }

            missingId = "breakfastLabelThursday";
            TextView breakfastLabelThursday = (TextView) rootView.findViewById(R.id.breakfast_label_thursday);
            if (breakfastLabelThursday == null) {
                break missingId;
            }

            missingId = "breakfastLabelTuesday";
            TextView breakfastLabelTuesday = (TextView) rootView.findViewById(R.id.breakfast_label_tuesday);
            if (breakfastLabelTuesday == null) {
                break missingId;
            }

            missingId = "breakfastLabelWednesday";
            TextView breakfastLabelWednesday = (TextView) rootView.findViewById(R.id.breakfast_label_wednesday);
            if (breakfastLabelWednesday == null) {
                break missingId;
            }

            missingId = "cardViewFriday";
            // The cast targets androidx CardView. A layout element of another card class with this
            // id would fail with a ClassCastException even though the id resolves.
            CardView cardViewFriday = (CardView) rootView.findViewById(R.id.cardView_friday);
            if (cardViewFriday == null) {
                break missingId;
            }

            missingId = "cardViewMonday";
            CardView cardViewMonday = (CardView) rootView.findViewById(R.id.cardView_monday);
            if (cardViewMonday == null) {
                break missingId;
            }

            missingId = "cardViewSaturday";
            CardView cardViewSaturday = (CardView) rootView.findViewById(R.id.cardView_saturday);
            if (cardViewSaturday == null) {
                break missingId;
            }

            missingId = "cardViewSunday";
            CardView cardViewSunday = (CardView) rootView.findViewById(R.id.cardView_sunday);
            if (cardViewSunday == null) {
                break missingId;
            }

            missingId = "cardViewThursday";
            CardView cardViewThursday = (CardView) rootView.findViewById(R.id.cardView_thursday);
            if (cardViewThursday == null) {
                break missingId;
            }

            missingId = "cardViewTuesday";
            CardView cardViewTuesday = (CardView) rootView.findViewById(R.id.cardView_tuesday);
            if (cardViewTuesday == null) {
                break missingId;
            }

            missingId = "cardViewWednesday";
            CardView cardViewWednesday = (CardView) rootView.findViewById(R.id.cardView_wednesday);
            if (cardViewWednesday == null) {
                break missingId;
            }

            missingId = "dayLabelFriday";
            // Only six dayLabel lookups happen here, from Friday to Wednesday. The Monday day
            // label is checked much later under the name mondayLabel.
            TextView dayLabelFriday = (TextView) rootView.findViewById(R.id.day_label_friday);
            if (dayLabelFriday == null) {
                break missingId;
            }

            missingId = "dayLabelSaturday";
            TextView dayLabelSaturday = (TextView) rootView.findViewById(R.id.day_label_saturday);
            if (dayLabelSaturday == null) {
                break missingId;
            }

            missingId = "dayLabelSunday";
            TextView dayLabelSunday = (TextView) rootView.findViewById(R.id.day_label_sunday);
            if (dayLabelSunday == null) {
                break missingId;
            }

            missingId = "dayLabelThursday";
            TextView dayLabelThursday = (TextView) rootView.findViewById(R.id.day_label_thursday);
            if (dayLabelThursday == null) {
                break missingId;
            }

            missingId = "dayLabelTuesday";
            TextView dayLabelTuesday = (TextView) rootView.findViewById(R.id.day_label_tuesday);
            if (dayLabelTuesday == null) {
                break missingId;
            }

            missingId = "dayLabelWednesday";
            TextView dayLabelWednesday = (TextView) rootView.findViewById(R.id.day_label_wednesday);
            if (dayLabelWednesday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerFriday";
            // The dinner containers are checked only after all breakfast and card lookups pass. If
            // a container is missing, the exception names the first missing view in the full field
            // order, not within the meal group.
            LinearLayout dinnerItemsContainerFriday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_friday);
            if (dinnerItemsContainerFriday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerMonday";
            LinearLayout dinnerItemsContainerMonday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_monday);
            if (dinnerItemsContainerMonday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerSaturday";
            LinearLayout dinnerItemsContainerSaturday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_saturday);
            if (dinnerItemsContainerSaturday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerSunday";
            LinearLayout dinnerItemsContainerSunday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_sunday);
            if (dinnerItemsContainerSunday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerThursday";
            LinearLayout dinnerItemsContainerThursday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_thursday);
            if (dinnerItemsContainerThursday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerTuesday";
            LinearLayout dinnerItemsContainerTuesday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_tuesday);
            if (dinnerItemsContainerTuesday == null) {
                break missingId;
            }

            missingId = "dinnerItemsContainerWednesday";
            LinearLayout dinnerItemsContainerWednesday = (LinearLayout) rootView.findViewById(R.id.dinner_items_container_wednesday);
            if (dinnerItemsContainerWednesday == null) {
                break missingId;
            }

            missingId = "dinnerLabelFriday";
            // The dinner labels include a Sunday lookup, unlike the breakfast labels, so a layout
            // without dinner_label_sunday fails here with the message naming dinnerLabelSunday.
            TextView dinnerLabelFriday = (TextView) rootView.findViewById(R.id.dinner_label_friday);
            if (dinnerLabelFriday == null) {
                break missingId;
            }

            missingId = "dinnerLabelMonday";
            TextView dinnerLabelMonday = (TextView) rootView.findViewById(R.id.dinner_label_monday);
            if (dinnerLabelMonday == null) {
                break missingId;
            }

            missingId = "dinnerLabelSaturday";
            TextView dinnerLabelSaturday = (TextView) rootView.findViewById(R.id.dinner_label_saturday);
            if (dinnerLabelSaturday == null) {
                break missingId;
            }

            missingId = "dinnerLabelSunday";
            TextView dinnerLabelSunday = (TextView) rootView.findViewById(R.id.dinner_label_sunday);
            if (dinnerLabelSunday == null) {
                break missingId;
            }

            missingId = "dinnerLabelThursday";
            TextView dinnerLabelThursday = (TextView) rootView.findViewById(R.id.dinner_label_thursday);
            if (dinnerLabelThursday == null) {
                break missingId;
            }

            missingId = "dinnerLabelTuesday";
            TextView dinnerLabelTuesday = (TextView) rootView.findViewById(R.id.dinner_label_tuesday);
            if (dinnerLabelTuesday == null) {
                break missingId;
            }

            missingId = "dinnerLabelWednesday";
            TextView dinnerLabelWednesday = (TextView) rootView.findViewById(R.id.dinner_label_wednesday);
            if (dinnerLabelWednesday == null) {
                break missingId;
            }

            missingId = "editDayButtonFriday";
            // The ImageButton cast succeeds for ImageButton and its subclasses. An element with a
            // matching id but a different view type passes the null check and then throws a
            // ClassCastException.
            ImageButton editDayButtonFriday = (ImageButton) rootView.findViewById(R.id.edit_day_button_friday);
            if (editDayButtonFriday == null) {
                break missingId;
            }

            missingId = "editDayButtonMonday";
            ImageButton editDayButtonMonday = (ImageButton) rootView.findViewById(R.id.edit_day_button_monday);
            if (editDayButtonMonday == null) {
                break missingId;
            }

            missingId = "editDayButtonSaturday";
            ImageButton editDayButtonSaturday = (ImageButton) rootView.findViewById(R.id.edit_day_button_saturday);
            if (editDayButtonSaturday == null) {
                break missingId;
            }

            missingId = "editDayButtonSunday";
            ImageButton editDayButtonSunday = (ImageButton) rootView.findViewById(R.id.edit_day_button_sunday);
            if (editDayButtonSunday == null) {
                break missingId;
            }

            missingId = "editDayButtonThursday";
            ImageButton editDayButtonThursday = (ImageButton) rootView.findViewById(R.id.edit_day_button_thursday);
            if (editDayButtonThursday == null) {
                break missingId;
            }

            missingId = "editDayButtonTuesday";
            ImageButton editDayButtonTuesday = (ImageButton) rootView.findViewById(R.id.edit_day_button_tuesday);
            if (editDayButtonTuesday == null) {
                break missingId;
            }

            missingId = "editDayButtonWednesday";
            ImageButton editDayButtonWednesday = (ImageButton) rootView.findViewById(R.id.edit_day_button_wednesday);
            if (editDayButtonWednesday == null) {
                break missingId;
            }

            missingId = "lineSeperatorFriday";
            // The lookups use the id spelling line_seperator, and the reported name uses the same
            // spelling, for example lineSeperatorFriday.
            LinearLayout lineSeperatorFriday = (LinearLayout) rootView.findViewById(R.id.line_seperator_friday);
            if (lineSeperatorFriday == null) {
                break missingId;
            }

            missingId = "lineSeperatorMonday";
            LinearLayout lineSeperatorMonday = (LinearLayout) rootView.findViewById(R.id.line_seperator_monday);
            if (lineSeperatorMonday == null) {
                break missingId;
            }

            missingId = "lineSeperatorSaturday";
            LinearLayout lineSeperatorSaturday = (LinearLayout) rootView.findViewById(R.id.line_seperator_saturday);
            if (lineSeperatorSaturday == null) {
                break missingId;
            }

            missingId = "lineSeperatorSunday";
            LinearLayout lineSeperatorSunday = (LinearLayout) rootView.findViewById(R.id.line_seperator_sunday);
            if (lineSeperatorSunday == null) {
                break missingId;
            }

            missingId = "lineSeperatorThursday";
            LinearLayout lineSeperatorThursday = (LinearLayout) rootView.findViewById(R.id.line_seperator_thursday);
            if (lineSeperatorThursday == null) {
                break missingId;
            }

            missingId = "lineSeperatorTuesday";
            LinearLayout lineSeperatorTuesday = (LinearLayout) rootView.findViewById(R.id.line_seperator_tuesday);
            if (lineSeperatorTuesday == null) {
                break missingId;
            }

            missingId = "lineSeperatorWednesday";
            LinearLayout lineSeperatorWednesday = (LinearLayout) rootView.findViewById(R.id.line_seperator_wednesday);
            if (lineSeperatorWednesday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerFriday";
            // The lunch containers are checked after the separators because lineSeperator sorts
            // before lunch. This is the order the message depends on, not the order of meals in a
            // day.
            LinearLayout lunchItemsContainerFriday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_friday);
            if (lunchItemsContainerFriday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerMonday";
            LinearLayout lunchItemsContainerMonday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_monday);
            if (lunchItemsContainerMonday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerSaturday";
            LinearLayout lunchItemsContainerSaturday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_saturday);
            if (lunchItemsContainerSaturday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerSunday";
            LinearLayout lunchItemsContainerSunday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_sunday);
            if (lunchItemsContainerSunday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerThursday";
            LinearLayout lunchItemsContainerThursday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_thursday);
            if (lunchItemsContainerThursday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerTuesday";
            LinearLayout lunchItemsContainerTuesday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_tuesday);
            if (lunchItemsContainerTuesday == null) {
                break missingId;
            }

            missingId = "lunchItemsContainerWednesday";
            LinearLayout lunchItemsContainerWednesday = (LinearLayout) rootView.findViewById(R.id.lunch_items_container_wednesday);
            if (lunchItemsContainerWednesday == null) {
                break missingId;
            }

            missingId = "lunchLabelFriday";
            // The lunch labels cover all seven days. A missing lunch_label_monday, for example,
            // ends bind with the message naming lunchLabelMonday.
            TextView lunchLabelFriday = (TextView) rootView.findViewById(R.id.lunch_label_friday);
            if (lunchLabelFriday == null) {
                break missingId;
            }

            missingId = "lunchLabelMonday";
            TextView lunchLabelMonday = (TextView) rootView.findViewById(R.id.lunch_label_monday);
            if (lunchLabelMonday == null) {
                break missingId;
            }

            missingId = "lunchLabelSaturday";
            TextView lunchLabelSaturday = (TextView) rootView.findViewById(R.id.lunch_label_saturday);
            if (lunchLabelSaturday == null) {
                break missingId;
            }

            missingId = "lunchLabelSunday";
            TextView lunchLabelSunday = (TextView) rootView.findViewById(R.id.lunch_label_sunday);
            if (lunchLabelSunday == null) {
                break missingId;
            }

            missingId = "lunchLabelThursday";
            TextView lunchLabelThursday = (TextView) rootView.findViewById(R.id.lunch_label_thursday);
            if (lunchLabelThursday == null) {
                break missingId;
            }

            missingId = "lunchLabelTuesday";
            TextView lunchLabelTuesday = (TextView) rootView.findViewById(R.id.lunch_label_tuesday);
            if (lunchLabelTuesday == null) {
                break missingId;
            }

            missingId = "lunchLabelWednesday";
            TextView lunchLabelWednesday = (TextView) rootView.findViewById(R.id.lunch_label_wednesday);
            if (lunchLabelWednesday == null) {
                break missingId;
            }

            missingId = "mondayLabel";
            // mondayLabel is checked after every day-suffixed field because its name sorts after
            // lunch.
            TextView mondayLabel = (TextView) rootView.findViewById(R.id.monday_label);
            if (mondayLabel == null) {
                break missingId;
            }

            missingId = "plannerLeniearLayout";
            // The planner_leniear_layout lookup reports the name plannerLeniearLayout if it is
            // absent, matching the field spelling rather than the id.
            LinearLayout plannerLeniearLayout = (LinearLayout) rootView.findViewById(R.id.planner_leniear_layout);
            if (plannerLeniearLayout == null) {
                break missingId;
            }

            missingId = "rootPlanner";
            // The search starts at rootView itself, so this succeeds when the root carries
            // R.id.root_planner as well as when a descendant does. In the first case it returns
            // the root object.
            ScrollView rootPlanner = (ScrollView) rootView.findViewById(R.id.root_planner);
            if (rootPlanner == null) {
                break missingId;
            }

            // Reached only after all 73 references are non-null. The root cast happens here and is
            // the only remaining failure point. The arguments follow the constructor's parameter
            // order exactly, and no caller ever sees a partly filled binding.
            return new ActivityPlannerBinding((ScrollView) rootView, allResetButton,
                    breakfastItemsContainerFriday, breakfastItemsContainerMonday,
                    breakfastItemsContainerSaturday, breakfastItemsContainerSunday,
                    breakfastItemsContainerThursday, breakfastItemsContainerTuesday,
                    breakfastItemsContainerWednesday, breakfastLabel, breakfastLabelFriday,
                    breakfastLabelMonday, breakfastLabelSaturday, breakfastLabelThursday,
                    breakfastLabelTuesday, breakfastLabelWednesday, cardViewFriday, cardViewMonday,
                    cardViewSaturday, cardViewSunday, cardViewThursday, cardViewTuesday,
                    cardViewWednesday, dayLabelFriday, dayLabelSaturday, dayLabelSunday,
                    dayLabelThursday, dayLabelTuesday, dayLabelWednesday, dinnerItemsContainerFriday,
                    dinnerItemsContainerMonday, dinnerItemsContainerSaturday,
                    dinnerItemsContainerSunday, dinnerItemsContainerThursday,
                    dinnerItemsContainerTuesday, dinnerItemsContainerWednesday, dinnerLabelFriday,
                    dinnerLabelMonday, dinnerLabelSaturday, dinnerLabelSunday, dinnerLabelThursday,
                    dinnerLabelTuesday, dinnerLabelWednesday, editDayButtonFriday,
                    editDayButtonMonday, editDayButtonSaturday, editDayButtonSunday,
                    editDayButtonThursday, editDayButtonTuesday, editDayButtonWednesday,
                    lineSeperatorFriday, lineSeperatorMonday, lineSeperatorSaturday,
                    lineSeperatorSunday, lineSeperatorThursday, lineSeperatorTuesday,
                    lineSeperatorWednesday, lunchItemsContainerFriday, lunchItemsContainerMonday,
                    lunchItemsContainerSaturday, lunchItemsContainerSunday, lunchItemsContainerThursday,
                    lunchItemsContainerTuesday, lunchItemsContainerWednesday, lunchLabelFriday,
                    lunchLabelMonday, lunchLabelSaturday, lunchLabelSunday, lunchLabelThursday,
                    lunchLabelTuesday, lunchLabelWednesday, mondayLabel, plannerLeniearLayout,
                    rootPlanner);
        }
        // Runs only after a break, with missingId holding the field name of the first absent view.
        // For example, a layout lacking dinner_label_sunday yields "Missing required view with ID:
        // dinnerLabelSunday", which names the field and not the resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

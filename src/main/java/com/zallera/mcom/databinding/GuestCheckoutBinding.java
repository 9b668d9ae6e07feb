/*
 * Inflates or wraps the guest checkout layout and keeps direct references to nineteen of its views
 * under a ConstraintLayout root. inflate loads R.layout.guest_checkout, may attach it to a parent,
 * and then delegates to bind; bind can also be called on a tree built elsewhere. bind looks up
 * every view by ID and creates an instance through the private constructor only when none is
 * missing, so every public field is non-null. getRoot exposes the root for placing the whole
 * screen in a container.
 */
package com.zallera.mcom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.zallera.mcom.R;
import com.zallera.mcom.ui.common.view.widget.HLCustomTextView;

public final class GuestCheckoutBinding {

    @NonNull
    public final ImageView clearNameTxt;
    @NonNull
    public final HLCustomTextView gcDescription;
    @NonNull
    public final Button gcLoginOrEditInfo;
    /**
     * Public final reference, guaranteed non-null because bind checks it before constructing the
     * binding. The get prefix is part of the field name, not an accessor method.
     */
    @NonNull
    public final HLCustomTextView getHlEmail;
    @NonNull
    public final CheckBox getHlEmailChkBox;
    @NonNull
    public final HLCustomTextView getNrEmail;
    @NonNull
    public final CheckBox getRkEmailChkBox;
    @NonNull
    public final ImageView guestClearEmailTxt;
    /**
     * guestEmail and guestName are AutoCompleteTextView, so besides free text they can take an
     * adapter that supplies suggestions as the user types.
     */
    @NonNull
    public final AutoCompleteTextView guestEmail;
    /**
     * TextInputLayout comes from the Material Components library, so the views declared under
     * guest_email_container and name_container must be that class or a subclass for the cast in
     * bind to succeed.
     */
    @NonNull
    public final TextInputLayout guestEmailContainer;
    @NonNull
    public final HLCustomTextView guestEmailText;
    /**
     * A ConstraintLayout nested inside the tree, separate from the private rootView, which is the
     * ConstraintLayout at the top.
     */
    @NonNull
    public final ConstraintLayout guestInputInfoContainer;
    @NonNull
    public final AutoCompleteTextView guestName;
    @NonNull
    public final HLCustomTextView guestNameText;
    @NonNull
    public final Button guestNext;
    @NonNull
    public final ImageView guestPaypalBtn;
    @NonNull
    public final FrameLayout lookingFamiliarContainer;
    @NonNull
    public final TextInputLayout nameContainer;
    @NonNull
    public final HLCustomTextView title;
    /**
     * Private and exposed only through getRoot. It is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Private so that instances come only from bind, which has already rejected null views. The
     * constructor just copies the arguments into the fields.
     */
    private GuestCheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView clearNameTxt,
            @NonNull HLCustomTextView gcDescription, @NonNull Button gcLoginOrEditInfo,
            @NonNull HLCustomTextView getHlEmail, @NonNull CheckBox getHlEmailChkBox,
            @NonNull HLCustomTextView getNrEmail, @NonNull CheckBox getRkEmailChkBox,
            @NonNull ImageView guestClearEmailTxt, @NonNull AutoCompleteTextView guestEmail,
            @NonNull TextInputLayout guestEmailContainer, @NonNull HLCustomTextView guestEmailText,
            @NonNull ConstraintLayout guestInputInfoContainer,
            @NonNull AutoCompleteTextView guestName, @NonNull HLCustomTextView guestNameText,
            @NonNull Button guestNext, @NonNull ImageView guestPaypalBtn,
            @NonNull FrameLayout lookingFamiliarContainer,
            @NonNull TextInputLayout nameContainer, @NonNull HLCustomTextView title) {
        this.rootView = rootView;
        this.clearNameTxt = clearNameTxt;
        this.gcDescription = gcDescription;
        this.gcLoginOrEditInfo = gcLoginOrEditInfo;
        this.getHlEmail = getHlEmail;
        this.getHlEmailChkBox = getHlEmailChkBox;
        this.getNrEmail = getNrEmail;
        this.getRkEmailChkBox = getRkEmailChkBox;
        this.guestClearEmailTxt = guestClearEmailTxt;
        this.guestEmail = guestEmail;
        this.guestEmailContainer = guestEmailContainer;
        this.guestEmailText = guestEmailText;
        this.guestInputInfoContainer = guestInputInfoContainer;
        this.guestName = guestName;
        this.guestNameText = guestNameText;
        this.guestNext = guestNext;
        this.guestPaypalBtn = guestPaypalBtn;
        this.lookingFamiliarContainer = lookingFamiliarContainer;
        this.nameContainer = nameContainer;
        this.title = title;
    }

    /**
     * Passes a null parent, so the root gets no parent-derived layout params and never attaches;
     * the caller places it later.
     */
    @NonNull
    public static GuestCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent as true needs a non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static GuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment always off, so the returned view is the layout root and not
        // parent. The parent, when present, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.guest_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths funnel into bind, so a layout missing any required ID fails here with
        // the same exception.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing all nineteen IDs somewhere in its subtree,
     * since findViewById also checks the view itself and searches every descendant.
     */
    @NonNull
    public static GuestCheckoutBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one breaks out to report its ID.
        int id;
        // Because the block returns at its end, control leaves it only through a break. id then
        // names the first lookup, in alphabetical field order, that came back null.
        missingId: {
            id = R.id.clear_name_txt;
            // The generic findViewById casts to ImageView on assignment. A view of another type
            // under this ID throws ClassCastException before the null check.
            ImageView clearNameTxt = rootView.findViewById(id);
            if (clearNameTxt == null) {
                break missingId;
            }

            id = R.id.gc_description;
            HLCustomTextView gcDescription = rootView.findViewById(id);
            if (gcDescription == null) {
                break missingId;
            }

            id = R.id.gc_login_or_edit_info;
            Button gcLoginOrEditInfo = rootView.findViewById(id);
            if (gcLoginOrEditInfo == null) {
                break missingId;
            }

            id = R.id.get_hl_email;
            HLCustomTextView getHlEmail = rootView.findViewById(id);
            if (getHlEmail == null) {
                break missingId;
            }

            id = R.id.get_hl_email_chk_box;
            CheckBox getHlEmailChkBox = rootView.findViewById(id);
            if (getHlEmailChkBox == null) {
                break missingId;
            }

            id = R.id.get_nr_email;
            HLCustomTextView getNrEmail = rootView.findViewById(id);
            if (getNrEmail == null) {
                break missingId;
            }

            id = R.id.get_rk_email_chk_box;
            CheckBox getRkEmailChkBox = rootView.findViewById(id);
            if (getRkEmailChkBox == null) {
                break missingId;
            }

            id = R.id.guest_clear_email_txt;
            ImageView guestClearEmailTxt = rootView.findViewById(id);
            if (guestClearEmailTxt == null) {
                break missingId;
            }

            id = R.id.guest_email;
            AutoCompleteTextView guestEmail = rootView.findViewById(id);
            if (guestEmail == null) {
                break missingId;
            }

            id = R.id.guest_email_container;
            TextInputLayout guestEmailContainer = rootView.findViewById(id);
            if (guestEmailContainer == null) {
                break missingId;
            }

            id = R.id.guest_email_text;
            HLCustomTextView guestEmailText = rootView.findViewById(id);
            if (guestEmailText == null) {
                break missingId;
            }

            id = R.id.guest_input_info_container;
            ConstraintLayout guestInputInfoContainer = rootView.findViewById(id);
            if (guestInputInfoContainer == null) {
                break missingId;
            }

            id = R.id.guest_name;
            AutoCompleteTextView guestName = rootView.findViewById(id);
            if (guestName == null) {
                break missingId;
            }

            id = R.id.guest_name_text;
            HLCustomTextView guestNameText = rootView.findViewById(id);
            if (guestNameText == null) {
                break missingId;
            }

            id = R.id.guest_next;
            Button guestNext = rootView.findViewById(id);
            if (guestNext == null) {
                break missingId;
            }

            id = R.id.guest_paypal_btn;
            ImageView guestPaypalBtn = rootView.findViewById(id);
            if (guestPaypalBtn == null) {
                break missingId;
            }

            id = R.id.looking_familiar_container;
            FrameLayout lookingFamiliarContainer = rootView.findViewById(id);
            if (lookingFamiliarContainer == null) {
                break missingId;
            }

            id = R.id.name_container;
            TextInputLayout nameContainer = rootView.findViewById(id);
            if (nameContainer == null) {
                break missingId;
            }

            id = R.id.title;
            HLCustomTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root cast runs only after every lookup succeeded, so missing views are reported
            // first. A root that is not a ConstraintLayout throws ClassCastException here.
            return new GuestCheckoutBinding((ConstraintLayout) rootView, clearNameTxt,
                gcDescription, gcLoginOrEditInfo, getHlEmail, getHlEmailChkBox, getNrEmail,
                getRkEmailChkBox, guestClearEmailTxt, guestEmail, guestEmailContainer,
                guestEmailText, guestInputInfoContainer, guestName, guestNameText, guestNext,
                guestPaypalBtn, lookingFamiliarContainer, nameContainer, title);
        }
        // Converts the numeric ID into its package:type/entry resource name. If title were absent,
        // id would be R.id.title and the message would end in id/title.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails immediately instead of returning a partial binding, which keeps the @NonNull
        // contract of bind and of every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the ConstraintLayout that was handed to bind, for use as the content view or a
     * fragment's view.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

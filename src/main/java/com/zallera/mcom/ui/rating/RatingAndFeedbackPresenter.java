/*
 * Validates a feedback form and sends it, with member and device details, to a FeedbackService,
 * then reports the result to an attached view. attachView must run first, because it stores the
 * view and reads the signed-in member from PreferenceHelper, and both validation and submission
 * read that state. submitFeedback checks the email (guests only) and then the text. It then builds
 * a map keyed by the entry constants and hands it to the service together with a
 * FeedbackSubscriber. That subscriber reports an error or an HTTP 200 reply to the view, if one is
 * still attached.
 */
package com.zallera.mcom.ui.rating;

import com.zallera.mcom.data.account.model.HLMember;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.domain.feedback.FeedbackService;
import com.zallera.mcom.helper.DeviceUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;

import rx.Subscriber;

public class RatingAndFeedbackPresenter implements RatingAndFeedbackContract.FeedbackMediator
{
    private RatingAndFeedbackContract.FeedbackView view;
    /**
     * Null means a guest. It is reread on every attachView, so it reflects the preferences at
     * attach time rather than at submit time.
     */
    private HLMember member;

    private FeedbackService feedbackService;

    /**
     * Keys under which submitFeedback stores each value in the map sent to the service.
     */
    public static final String FEEDBACK = "entry.1000000";
    public static final String MEMBER_ID = "entry.1000001";
    public static final String DEVICE_TYPE = "entry.1000002";
    public static final String APP_VERSION = "entry.1000003";
    public static final String DATE = "entry.1000004";
    public static final String MEMBER_STATUS = "entry.1000005";

    public RatingAndFeedbackPresenter(FeedbackService feedbackService)
    {
        this.feedbackService = feedbackService;
    }

    @Override
    public void submitFeedback(String email, String feedbackText)
    {
        // && short-circuits, so an invalid email skips the feedback check and the user sees only
        // one error at a time.
        if (validateEmail(email) && validateFeedback(feedbackText))
        {
            // For a signed-in member the typed email is ignored and the member's toString() is
            // used instead; guests send what they typed.
            String emailId = (member != null) ? member.toString() : email;

            // Device Type
            String deviceType = "OS API Level: " + android.os.Build.VERSION.SDK_INT + "\n" +
                                " Device: " + android.os.Build.DEVICE + "\n" +
                                " Model and Product: " + android.os.Build.MODEL + " (" +
                                android.os.Build.PRODUCT + ")";

            // Add the client info and submit server request
            Map<String, String> data = new HashMap<>();
            // Guests are sent with the literal id "Guest".
            data.put(MEMBER_ID, member != null ? member.memberId : "Guest");
            // MEMBER_STATUS carries the emailId chosen above.
            data.put(MEMBER_STATUS, emailId);
            data.put(APP_VERSION, DeviceUtils.getInstance().getVersionName());
            data.put(DEVICE_TYPE, deviceType);
            data.put(FEEDBACK, feedbackText);

            // The reply arrives later through FeedbackSubscriber; this method does not wait for
            // it.
            feedbackService.submitFeedback(data, new FeedbackSubscriber());
        }

    }

    /**
     * Only length 0 fails and shows the empty-feedback message. Whitespace-only text passes, since
     * it is not trimmed here.
     */
    private boolean validateFeedback(String changeSortText)
    {
        boolean valid = true;
        if (changeSortText.length() <= 0)
        {
            view.showEmptyFeedback();
            valid = false;
        }
        return valid;
    }

    private boolean validateEmail(String emailAddress)
    {
        boolean valid = true;
        // Signed-in members skip the check entirely, because their identity comes from member
        // rather than the typed address.
        if (member == null)
        {
            if (emailAddress == null || emailAddress.trim()
                                                    .isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(emailAddress)
                                                                                                      .matches())
            {
                view.showInvalidEmail();
                valid = false;
            }
        }
        return valid;
    }

    @Override
    public void attachView(RatingAndFeedbackContract.FeedbackView view)
    {
        this.view = view;
        this.member = PreferenceHelper.getInstance()
                                      .getMember();
        boolean isLoggedIn = (member != null);
        // Lets the view adapt to login state at once; for example, it passes false for a guest.
        view.updateViews(isLoggedIn);
    }

    @Override
    public void detachView()
    {
        // The subscriber callbacks check for null, so a reply that lands after detach shows
        // nothing.
        this.view = null;
    }

    private class FeedbackSubscriber extends Subscriber<Response<ResponseBody>>
    {
        @Override
        public void onCompleted()
        {
        }

        @Override
        public void onError(Throwable e)
        {
            if (view != null)
            {
                view.showErrorMessage("Something went wrong, please try again later.");
            }
        }

        @Override
        public void onNext(Response<ResponseBody> response)
        {
            // Only HTTP 200 counts as success. Any other code delivered through onNext, such as
            // 201 or 500, shows nothing.
            if (response != null && response.code() == HttpURLConnection.HTTP_OK && view != null)
            {
                // Empty title; pressing the "Continue Shopping" button runs feedbackSubmitted on
                // the view.
                view.showDialogWithListener("", "Your feedback was successfully submitted",
                        v -> view.feedbackSubmitted(),
                        "Continue Shopping");
            }
        }
    }
}

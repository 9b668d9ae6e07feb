/*
 * Shows a forced-update bottom sheet from a ForceUpdateAnimation and passes the member's choice to
 * a SunsetDialogListener. Only the two-argument constructor supplies both; an instance built
 * otherwise has no listener, and onCreate dismisses it. onViewCreated fills the text and button
 * from the animation. nextFrame is posted on the main looper from onResume and removed in onPause
 * and onDestroyView; it loads one image every FRAME_DURATION_MS through Glide. The binding exists
 * only between onViewCreated and onDestroyView, and nextFrame stops without reposting once the
 * binding is gone.
 */
package com.zallera.mcom.ui.home

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallera.mcom.R
import com.zallera.mcom.data.abconfig.model.ForceUpdateAnimation
import com.zallera.mcom.databinding.ForceUpdateDialogLayoutBinding
import com.zallera.mcom.helper.extensions.html
import com.zallera.mcom.helper.extensions.showIfNotEmpty

/**
 * Forced-update notice: the stored animation's images play in turn above its title, body and
 * button. The button reports onForceUpdateAccept and leaves the notice up; closing the notice any
 * other way reports onCloseForceUpdate.
 */
class HLSunsetForceUpdate() : BottomSheetDialogFragment() {

    /**
     * Stays at this default when the no-argument constructor is used, as on recreation.
     */
    private var animation = ForceUpdateAnimation()
    /**
     * Set only by the secondary constructor; onCreate checks isInitialized before the button or
     * onCancel can read it.
     */
    private lateinit var listener: SunsetDialogListener

    constructor(animation: ForceUpdateAnimation, listener: SunsetDialogListener) : this() {
        this.animation = animation
        this.listener = listener
    }

    /**
     * Non-null only between onViewCreated and onDestroyView.
     */
    private var _binding: ForceUpdateDialogLayoutBinding? = null
    /**
     * Throws when read outside the view's lifetime, so nextFrame reads _binding itself.
     */
    private val binding get() = _binding!!

    private val frameHandler = Handler(Looper.getMainLooper())
    /**
     * Index of the next image to show. It survives onPause, so after onResume the loop carries on
     * from where it stopped.
     */
    private var frameIndex = 0

    /**
     * Shows the next image and schedules the one after, looping back to the first.
     */
    private val nextFrame = object : Runnable {
        override fun run() {
            val images = animation.imageArray
            val shownBinding = _binding ?: return
            if (images.isNullOrEmpty()) {
                return
            }
            Glide.with(shownBinding.promoImage.context)
                .load(images[frameIndex % images.size])
                .fitCenter()
                .into(shownBinding.promoImage)
            // With three images, the shown indexes run 0, 1, 2, 0 while frameIndex becomes 1, 2,
            // 0, 1.
            frameIndex = (frameIndex + 1) % images.size
            // A single image stays put.
            if (images.size > 1) {
                // The runnable reposts itself, so onPause and onDestroyView must remove it to end
                // the loop.
                frameHandler.postDelayed(this, FRAME_DURATION_MS)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the notice without its animation; HomeActivity shows a new one.
        if (!::listener.isInitialized) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.force_update_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = ForceUpdateDialogLayoutBinding.bind(view)
        binding.title.showIfNotEmpty(animation.title)
        animation.body?.let {
            binding.subTitle.html(it)
            binding.subTitle.visibility = View.VISIBLE
        }
        binding.btnStartShopping.showIfNotEmpty(animation.ctaButton)
        binding.btnStartShopping.setOnClickListener {
            listener.onForceUpdateAccept()
        }
        // Hidden when there are no images, the same case in which nextFrame loads nothing.
        binding.promoImage.visibility =
            if (animation.imageArray.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once shown, the sheet is set fully expanded instead of opening at its collapsed height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // The first image appears at once, and later ones follow every FRAME_DURATION_MS.
        frameHandler.post(nextFrame)
    }

    override fun onPause() {
        super.onPause()
        frameHandler.removeCallbacks(nextFrame)
    }

    /**
     * Back, a tap outside or a swipe down closes the notice.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onCloseForceUpdate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        frameHandler.removeCallbacks(nextFrame)
        _binding = null
    }

    companion object {
        private const val FRAME_DURATION_MS = 1000L
    }
}

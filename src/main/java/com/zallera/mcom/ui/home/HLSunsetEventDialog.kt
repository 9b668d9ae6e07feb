/*
 * Shows a promo from HLPromoCodeConfig in a fully expanded bottom sheet and reports the user's
 * choice to a SunsetDialogListener. The two-argument constructor supplies both values.
 * onViewCreated creates the binding, and onResume fills the image, text and buttons through
 * chained setters that each return the dialog. The userTookAction flag decides whether
 * onDestroyView sends onClose. Button taps and the recreated-without-promo case set it, so onClose
 * is sent only for other closings, such as a swipe.
 */
package com.zallera.mcom.ui.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zallera.mcom.R
import com.zallera.mcom.data.abconfig.model.HLPromoCodeConfig
import com.zallera.mcom.databinding.BottomSheetDialogLayoutBinding
import com.zallera.mcom.helper.extensions.html
import com.zallera.mcom.helper.extensions.showIfNotEmpty

class HLSunsetEventDialog() : BottomSheetDialogFragment() {

    private lateinit var sunsetPromo: HLPromoCodeConfig
    private lateinit var listener: SunsetDialogListener

    /**
     * The empty primary constructor lets the framework recreate the fragment, but it leaves both
     * lateinit fields unset, which onCreate checks for.
     */
    constructor(sunsetPromo: HLPromoCodeConfig, listener: SunsetDialogListener) : this() {
        this.sunsetPromo = sunsetPromo
        this.listener = listener
    }

    private var _binding: BottomSheetDialogLayoutBinding? = null
    /**
     * The binding is valid only between onViewCreated and onDestroyView, and reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private var userTookAction: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system recreates the sheet without its promo; HomeActivity shows a new one, so this
        // one closes without reporting.
        if (!::listener.isInitialized) {
            // This is set before dismissing so that, if onDestroyView runs, it skips
            // listener.onClose on the uninitialized listener, which would throw.
            userTookAction = true
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_dialog_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BottomSheetDialogLayoutBinding.bind(view)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Once shown, the sheet is forced to STATE_EXPANDED instead of opening at its collapsed
        // peek height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            // If the sheet container isn't found, the behaviour is left at its default state.
            parentLayout?.let { bottomSheet ->
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!userTookAction) {
            listener.onClose()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the image load and the click listeners are applied again
        // each time the fragment returns to the foreground.
        sunsetPromo.let {
            setImage(it.imageUrl)
                .setTitle(it.mainPagePromoTitle)
                .setSubTitle(it.mainPagePromoSubtitle)
                .setButton(it.confirmBtnText) {
                    // The confirm tap only reports the link, and this dialog doesn't dismiss
                    // itself here.
                    listener.onAccept(sunsetPromo.confirmBtnLink)
                }
                .setDismissButton(it.dismissBtnText) {
                    listener.onDismiss()
                }
        }
    }

    private fun setImage(imageUrl: String): HLSunsetEventDialog {
        Glide.with(binding.promoImage.context)
            .load(imageUrl)
            .fitCenter()
            .crossFade()
            .into(binding.promoImage)
        binding.promoImage.visibility = View.VISIBLE
        return this
    }

    private fun setTitle(title: String?): HLSunsetEventDialog {
        binding.title.showIfNotEmpty(title)
        return this
    }

    private fun setSubTitle(subTitle: String): HLSunsetEventDialog {
        binding.subTitle.html(subTitle)
        binding.subTitle.visibility = View.VISIBLE
        return this
    }

    private fun setButton(text: String?, onClickListener: View.OnClickListener?): HLSunsetEventDialog {
        binding.btnStartShopping.showIfNotEmpty(text)
        binding.btnStartShopping.setOnClickListener {
            // The argument is the fragment's root view, not the tapped button. The flag is set
            // after the callback returns.
            onClickListener?.onClick(view)
            userTookAction = true
        }
        return this
    }

    private fun setDismissButton(text: String, onClickListener: View.OnClickListener?): HLSunsetEventDialog {
        binding.actionDismiss.html(text)
        binding.actionDismiss.run {
            setOnClickListener {
                onClickListener?.onClick(view)
                userTookAction = true
                // The flag is set before dismiss(), so the resulting onDestroyView doesn't also
                // report onClose.
                dismiss()
            }
            visibility = View.VISIBLE
        }
        return this
    }
}

/*
 * Shows a bottom sheet that loads cancellation reasons, renders each one as a radio button, and
 * reports the chosen reason or a skip to the hosting Context. onAttach takes the listener from the
 * host. onViewCreated starts the reason fetch, reads the arguments and expands the sheet after its
 * first layout. Both fetch callbacks call setupUi, which binds the views and click handlers,
 * before they touch the progress bar. Each button notifies the listener and then dismisses, and
 * onDetach clears the listener.
 */
package com.brinovio.shopprr.view.managesubscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.brinovio.shopprr.R
import com.brinovio.shopprr.domain.subscription.CancelReasonsResponse
import com.brinovio.shopprr.view.product.subscription.ProductSubscriptionUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Bundle key for the position argument, read in onViewCreated with a default of 0.
 */
const val INTENT_POSITION = "position"
/**
 * Bundle key for the id passed back to both listener methods; a missing value becomes an empty
 * string.
 */
const val INTENT_SUBSCRIPTION_ID = "subscriptionId"

class SubscriptionCancelBottomSheet : BottomSheetDialogFragment() {

    /**
     * Becomes null only when the fragment has no arguments bundle.
     */
    private var clickedPosition: Int? = 0
    /**
     * Set in onAttach and cleared in onDetach; the ?. calls turn clicks after detach into plain
     * dismissals.
     */
    private var mListener: CancelClickListener? = null
    /**
     * These lateinit views are bound only in setupUi, which runs inside the fetch callbacks;
     * reading one before a response arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var cancellationRadioGroup: RadioGroup
    private lateinit var cancelButton: TextView
    private lateinit var skipButton: MaterialButton
    private lateinit var productId: String
    private lateinit var progressBar: ProgressBar

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
                R.layout.layout_cancel_subscription_bottom_sheet,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click handlers read productId when clicked, so assigning it after the fetch starts
        // still gives them the value.
        getCancelReasons(view)
        clickedPosition = arguments?.getInt(INTENT_POSITION, 0)
        productId = arguments?.getString(INTENT_SUBSCRIPTION_ID, "") ?: ""
        // Expand the sheet once it has been laid out
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run once; otherwise every later layout
                // pass would add the callback and force expansion again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this);

                // BottomSheetBehavior.from needs the Material container view inside the dialog,
                // whose layout params carry the behavior.
                val bottomSheetBehavior = (dialog as BottomSheetDialog).run {
                    findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                }.run {
                    BottomSheetBehavior.from(this)
                }

                bottomSheetBehavior.run {
                    setBottomSheetCallback(bottomSheetBehaviorCallback);
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }


    /**
     * Dragging the sheet down closes the fragment rather than leaving it collapsed on screen;
     * other states are ignored.
     */
    var bottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object :
            BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN ->
                    dismiss();
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    };

    private fun setupUi(view: View) {
        // Each !! throws if the layout lacks that id.
        cancellationRadioGroup = view.findViewById<RadioGroup>(R.id.cancellationRadioGroup)!!
        cancelButton = view.findViewById<TextView>(R.id.cancelButton)!!
        skipButton = view.findViewById<MaterialButton>(R.id.skipButton)!!
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)!!

        cancelButton.setOnClickListener {
            val selectedId = cancellationRadioGroup.checkedRadioButtonId
            // With nothing checked the id is -1, findViewById returns null, and msg ends up empty.
            val radioButton: RadioButton? = cancellationRadioGroup.findViewById<RadioButton>(selectedId)
            val msg: String = radioButton?.text?.toString() ?: ""
            // A missing or blank reason shows a toast and keeps the sheet open.
            if (msg.isNotEmpty()) {
                // The listener is called before dismiss, so the host gets the reason while the
                // sheet still exists.
                mListener?.onCancelClick(msg, productId)
                dismiss()
            } else {
                Toast.makeText(context, "Please enter reason to cancel", Toast.LENGTH_SHORT).show()
            }
        }
        skipButton.setOnClickListener {
            mListener?.onSkipClick(productId)
            dismiss()
        }
    }

    private fun getCancelReasons(view: View) {
        // A new use case is built on each call.
        val useCase = ProductSubscriptionUseCase()
        val productsRequest = useCase.getCancelReasons()

        productsRequest.subscribe(
                { response: CancelReasonsResponse ->
                    if (!isAdded) return@subscribe
                    setupUi(view)
                    // The progress bar is hidden once any response arrives, whatever the list holds.
                    progressBar.visibility = View.GONE
                    val reasons = response.retention_strategies
                    if (reasons != null) {
                        if (reasons.isNotEmpty()) {
                            for (reason in reasons) {
                                val button = RadioButton(requireContext())
                                val params: ViewGroup.LayoutParams = ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                )
                                button.layoutParams = params
                                // The server id doubles as the view id, so check can select by
                                // reason id. For reasons with ids 5 and 8, the buttons get ids 5
                                // and 8, and check(5) selects the first.
                                button.id = reason.id
                                button.text = reason.reason
                                button.textSize = 16f
                                button.typeface = ResourcesCompat.getFont(requireContext(), R.font.semibold_font)
                                // The padding values are raw pixels, not dp.
                                button.setPadding(12, 12, 12, 12)
                                cancellationRadioGroup.addView(button)
                            }
                            // Preselecting the first reason lets Cancel succeed without a tap.
                            cancellationRadioGroup.check(reasons[0].id)
                        }
                    }
                },
                {
                    if (!isAdded) return@subscribe
                    // setupUi also runs on failure, so Skip and Cancel still respond even with an
                    // empty group.
                    setupUi(view)
                    progressBar.visibility = View.GONE
                    Toast.makeText(context, "Could not load cancel reasons", Toast.LENGTH_SHORT).show()
                }
        )
    }


    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): SubscriptionCancelBottomSheet =
                SubscriptionCancelBottomSheet().apply {
                    // The bundle should hold INTENT_POSITION and INTENT_SUBSCRIPTION_ID.
                    arguments = bundle
                }
    }

    /**
     * This must be implemented by the host Activity or other Context, because onAttach rejects any
     * other host.
     */
    interface CancelClickListener {
        fun onCancelClick(item: String, subscriptionId: String)
        fun onSkipClick(subscriptionId: String)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the interface fails at attach time, before any view is
        // created.
        mListener = if (context is CancelClickListener) {
            context
        } else {
            throw RuntimeException("$context must implement ItemClickListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        mListener = null
    }
}

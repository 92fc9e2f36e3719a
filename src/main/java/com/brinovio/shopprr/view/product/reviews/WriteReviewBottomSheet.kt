/*
 * Bottom sheet form where a user writes a product review and submits it through ReviewsUseCase.
 * The host sets productId and productTitle before showing it, and onSaveInstanceState with
 * onCreate carry them across recreation. onCreateView inflates the binding and wires the UI,
 * prefilling name and email for signed-in users. Submit validates the fields, then
 * writeReviewRequest locks the form until the use case's success or error callback unlocks it.
 */
package com.brinovio.shopprr.view.product.reviews

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.app.utils.PreferenceKeeper
import com.brinovio.shopprr.R
import com.brinovio.shopprr.config.Config
import com.brinovio.shopprr.databinding.WriteReviewBinding
import com.brinovio.shopprr.domain.reviews.ReviewsUseCase
import com.brinovio.shopprr.domain.reviews.WriteReviewRequest
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.util.disableButton
import com.brinovio.shopprr.util.enableButton
import com.brinovio.shopprr.util.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class WriteReviewBottomSheet() : BottomSheetDialogFragment() {

    private lateinit var binding: WriteReviewBinding
    /**
     * Must be set by setProductId or restored from saved state before writeReviewRequest runs;
     * reading it unset throws UninitializedPropertyAccessException.
     */
    private lateinit var productId: String
    private lateinit var productTitle: String
    private val reviewsUseCase = ReviewsUseCase(type = Config.reviewsType)

    fun setProductId(productId: String) {
        this.productId = productId
    }

    fun setProductTitle(productTitle: String) {
        this.productTitle = productTitle
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns only when the key is present, so values set through the setters survive when no
        // bundle is given.
        savedInstanceState?.getString("productId")?.let { productId = it }
        savedInstanceState?.getString("productTitle")?.let { productTitle = it }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The isInitialized checks skip unset lateinit fields, since reading them would throw.
        if (::productId.isInitialized) outState.putString("productId", productId)
        if (::productTitle.isInitialized) outState.putString("productTitle", productTitle)
    }

    // Shows the sheet fully expanded on a transparent background
    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The listener runs on show, once the design_bottom_sheet container exists to restyle.
        bottomSheetDialog.setOnShowListener {
            val dialog = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            dialog!!.setBackgroundResource(android.R.color.transparent)
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = WriteReviewBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }

    private fun initUi() {

        binding.closeBtn.setOnClickListener {

            dialog?.dismiss()
        }

        // Prefill happens only when preferences exist and the user is signed in; otherwise the
        // fields start empty.
        PreferenceKeeper.getInstance()?.let {

            val isUserSignedIn = AppUtils.isUserSignedIn(context = requireContext())

            if (isUserSignedIn) {

                binding.nameEt.setText("${it.firstName} ${it.lastName}")
                binding.emailEt.setText("${it.email}")
            }
        }

        binding.submitBtn.setOnClickListener {
            writeReviewRequest()
        }

        // A request is sent only after areFieldsSatisfied returns true.
        binding.submitBtn.setOnClickListener {

            if(areFieldsSatisfied()){
                writeReviewRequest()
            }
        }

        // Each watcher clears its layout's error once the field has text, so messages set by
        // areFieldsSatisfied go away while typing.
        addListener(binding.nameEt, binding.nameTil)
        addListener(binding.emailEt, binding.emailTil)
        addListener(binding.titleEt, binding.titleTil)
        addListener(binding.descriptionEt, binding.descriptionTil)
    }

    private fun addListener(editText: TextInputEditText, textInputLayout: TextInputLayout) {

        editText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Errors are only cleared here; emptying the field again sets no error until the
                // next submit.
                if(s!!.isNotEmpty()){
                    textInputLayout.error = null
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    private fun writeReviewRequest(){

        // Locking the form first keeps a second tap from sending a duplicate request while this
        // one is pending.
        disableViews()
        val name = "${binding.nameEt.text}"
        val email = "${binding.emailEt.text}"
        // Precondition: PreferenceKeeper and its shopUrl must be non-null; otherwise the !! throws
        // before the request is built.
        val domain = PreferenceKeeper.getInstance()?.shopUrl!!
        val reviewText = "${binding.descriptionEt.text}"
        val summary = "${binding.titleEt.text}"
        // The RatingBar value is a float and can be fractional, such as 3.5, depending on the
        // bar's step size.
        val rating = binding.ratingBar.rating

        val writeReviewRequest = WriteReviewRequest(
            apiToken = Config.reviewsToken,
            name = name,
            domainUrl = domain,
            email = email,
            productTitle = productTitle,
            referenceText = "",
            reviewText = reviewText,
            rating = rating,
            summary = summary,
            productId = productId
        )

        // Success needs code 200 and message exactly "ok"; any other result re-enables the form
        // without a message. The isAdded checks avoid using views or context after the sheet is
        // detached.
        reviewsUseCase.writeReview(writeReviewRequest, { result ->

            if(isAdded && result.code == 200 && result.message == "ok"){

                showToast(getString(R.string.write_review_success_message), requireContext())
                enableViews()
                dialog?.dismiss()
            } else if(isAdded){
                enableViews()
            }

        },{

            // A failed call shows a generic error toast and unlocks the form so the user can
            // retry.
            if(isAdded){
                showToast(getString(R.string.default_error), requireContext())
                enableViews()
            }
        })
    }

    private fun disableViews(){

        disableButton(binding.submitBtn)
        binding.progressBar.visibility = View.VISIBLE
        // The label is cleared so the progress bar shows in its place; enableViews puts the label
        // back.
        binding.submitBtn.text = ""
        binding.nameEt.isEnabled = false
        binding.emailEt.isEnabled = false
        binding.titleEt.isEnabled = false
        binding.descriptionEt.isEnabled = false
        binding.ratingBar.isEnabled = false
    }

    private fun enableViews(){

        enableButton(binding.submitBtn)
        // Restores the label that disableViews cleared and hides the progress bar.
        binding.submitBtn.text = "Submit"
        binding.progressBar.visibility = View.GONE
        binding.nameEt.isEnabled = true
        binding.emailEt.isEnabled = true
        binding.titleEt.isEnabled = true
        binding.descriptionEt.isEnabled = true
        binding.ratingBar.isEnabled = true
    }

    private fun areFieldsSatisfied() : Boolean {

        // Checks run in the order name, email, title, description and stop at the first empty
        // field, so each tap shows one error; with email and title both empty, only email is
        // flagged.
        if(binding.nameEt.text!!.isEmpty()){
            binding.nameTil.error = "Add name"
            return false
        }

        if(binding.emailEt.text!!.isEmpty()){
            binding.emailTil.error = "Add email"
            return false
        }

        if(binding.titleEt.text!!.isEmpty()){
            binding.titleTil.error = "Add title"
            return false
        }

        if(binding.descriptionEt.text!!.isEmpty()){
            binding.descriptionTil.error = "Add review"
            return false
        }

        return true
    }
}

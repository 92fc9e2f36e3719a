/*
 * A horizontal quantity stepper: a decrement button, an editable count and an increment button,
 * inflated into this ConstraintLayout. The count is held in currentValue and shown in the text
 * field. The buttons change currentValue and rewrite the text. The TextWatcher then reads the text
 * back into currentValue and passes any nonempty parsed value to the listener, so stepped, typed
 * and programmatic changes all reach the listener through the text field. Styled attributes supply
 * the button padding and the starting value.
 */
package com.brinovio.shopprr.util.customviews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.QuantityStepperHorizontalBinding
import com.brinovio.shopprr.util.hideKeyboard

class QuantityStepperHorizontal @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context,attributeSet,defStyle) {
    private val binding: QuantityStepperHorizontalBinding =
        QuantityStepperHorizontalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Backing count; init replaces this initializer with the q_value attribute, or 0 when the
     * attribute is absent.
     */
    private var currentValue = 1
    /**
     * Setting this rewrites the text field, so once init has attached the watcher, the listener
     * also hears about the new value.
     */
    var value: Int
        get() = currentValue
        set(value) {
            currentValue = value
            binding.quantityTv.text = Editable.Factory.getInstance().newEditable(value.toString())
        }

    /**
     * JvmName keeps this method from clashing on the JVM with the setValue(int) setter that the
     * value property already generates.
     */
    @JvmName("putValue")
    fun setValue(value: Int) { this.value = value }
    private var listener: QuantityStepperListener? = null
    init {
        val a = context.obtainStyledAttributes(
            attributeSet, R.styleable.QuantityStepper,
            defStyle, 0
        )
        val scale = context.resources.displayMetrics.density          //display density of the device
        val paddingLeft = a.getDimension(R.styleable.QuantityStepper_ins_left, 0f)
        val paddingRight = a.getDimension(R.styleable.QuantityStepper_ins_right, 0f)
        val paddingTop = a.getDimension(R.styleable.QuantityStepper_ins_top, 0f)
        val paddingBottom = a.getDimension(R.styleable.QuantityStepper_ins_bottom, 0f)
        binding.decreaseIb.setPadding((paddingLeft * scale).toInt(), (paddingTop * scale).toInt(), (paddingRight * scale).toInt(), (paddingBottom * scale).toInt())
        binding.increaseIb.setPadding((paddingLeft * scale).toInt(), (paddingTop * scale).toInt(), (paddingRight * scale).toInt(), (paddingBottom * scale).toInt())

        // This is set before the TextWatcher is added, so the starting value is not reported to
        // the listener.
        value = a.getInteger(R.styleable.QuantityStepper_q_value, 0)
        binding.decreaseIb.setOnClickListener {
            hideKeyboard()
            doDec()
        }
        binding.increaseIb.setOnClickListener {
            hideKeyboard()
            doInc()
        }
        binding.quantityTv.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Empty text sets the value to 0 without notifying the listener. Text that is not a
            // valid Int, such as a number too large, is ignored and the value is kept.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                var newValue = 0
                if (s.toString().isNotEmpty() || s.toString() != "") {
                    newValue = s.toString().toIntOrNull() ?: return
                    listener?.onValueChanged(newValue)
                }
                currentValue = newValue
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // This releases the TypedArray, so every attribute read must come before it.
        a.recycle()

    }

    fun setQuantityStepperListener(listener: QuantityStepperListener?) {
        this.listener = listener
    }

    private fun doDec() {
        // Stops at 0: from 1 a press gives 0, and from 0 nothing happens. The text write below
        // triggers onTextChanged, which notifies the listener.
        if (currentValue > 0) {
            binding.quantityTv.isCursorVisible = false
            currentValue--
            binding.quantityTv.text =
                Editable.Factory.getInstance().newEditable(currentValue.toString())
        }
    }

    private fun doInc() {
        // Unlike doDec, this has no bound; the new count reaches the listener through the watcher
        // when the text is rewritten.
        currentValue++
        binding.quantityTv.isCursorVisible = false
        binding.quantityTv.text =
            Editable.Factory.getInstance().newEditable(currentValue.toString())
    }
}

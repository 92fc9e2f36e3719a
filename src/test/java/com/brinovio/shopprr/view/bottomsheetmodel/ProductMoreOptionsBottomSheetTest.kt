/*
 * Tests the add-on options sheet, from a product page through to the cart. The page opens product
 * 204 and the "Large" variant is picked; Add to cart then shows ProductMoreOptionsBottomSheet. In
 * the sheet the test picks a required add-on product, types a note and adds. It then reads cart()
 * to check both lines, their quantities, the options on the root line and which line is the root
 * product.
 */
package com.brinovio.shopprr.view.bottomsheetmodel

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.brinovio.shopprr.R
import com.brinovio.shopprr.StandInBoot
import com.brinovio.shopprr.StandInBoot.boot
import com.brinovio.shopprr.StandInBoot.cart
import com.brinovio.shopprr.StandInBoot.idleUntil
import com.brinovio.shopprr.StandInBoot.texts
import com.brinovio.shopprr.domain.model.CartItem
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A product's add-on options picked in the options sheet and added to the cart with their add-on products. */
@RunWith(RobolectricTestRunner::class)
class ProductMoreOptionsBottomSheetTest {
    private val context = RuntimeEnvironment.getApplication()

    @get:Rule
    val servers = StandInBoot.Servers()

    /**
     * Collects every EditText under the view, depth first, so the note field can be found by its
     * hint without an id.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRootProductOfAPickedSizeAndItsPickedAddOnGoToTheCart() {
        boot()
        val intent = Intent(context, ProductDetailsActivity::class.java).putExtra("product_id", "gid://shopify/Product/204")
        // visible() attaches the window, so the decor view can be searched for the size label and
        // clicked.
        val pdp = Robolectric.buildActivity(ProductDetailsActivity::class.java, intent).setup().visible().get()
        // the gift box comes in two sizes, and the sheet is given the picked one
        idleUntil { StandInBoot.find(pdp.window.decorView, "Large") != null }
        StandInBoot.find(pdp.window.decorView, "Large")!!.performClick()
        // Waits until the page's selected variant is 407, the one the "Large" label stands for,
        // before adding.
        idleUntil { pdp.variant?.id == "gid://shopify/ProductVariant/407" }
        pdp.findViewById<View>(R.id.add_to_cart)!!.performClick()

        // getInstance() returns the sheet the page has just shown.
        val sheet = ProductMoreOptionsBottomSheet.getInstance()
        idleUntil { sheet.view != null && "Stoneware Mug" in texts(sheet.requireView()) }
        val root = sheet.requireView()
        assertTrue(listOf("Tea Gift Box", "Add a mug", "Stoneware Mug", "Assam Black Tea", "Gift note").all { it in texts(root) })
        val add = root.findViewById<View>(R.id.add_to_cart)!!
        // The sheet's add button stays disabled until the required add-on is picked.
        assertFalse("a required option is not picked yet", add.isEnabled)

        StandInBoot.tap(root, "Stoneware Mug")
        idleUntil { add.isEnabled }
        edits(root).first { it.hint == "Your message" }.setText("Happy birthday")
        add.performClick()

        idleUntil { cart().size == 2 }
        // After both lines arrive, idles for two more seconds with a condition that never holds,
        // so any further write would show up before the quantities are checked.
        idleUntil(2_000) { false }
        assertEquals(listOf(1, 1), cart().map { it.quantity })
        val lines = cart().associateBy { it.productId }
        val box = lines.getValue("gid://shopify/Product/204")
        assertEquals("gid://shopify/ProductVariant/407", box.productVariantId)
        // The root line carries the picked options as name and value pairs, the add-on product
        // first and then the typed note; the add-on's own line, product 203, is not a root
        // product.
        assertEquals(listOf(CartItem.Option("Mug", "Stoneware Mug"), CartItem.Option("Note", "Happy birthday")) to true,
            box.addOnOptions to box.isRootProduct)
        assertEquals(false, lines.getValue("gid://shopify/Product/203").isRootProduct)
    }
}

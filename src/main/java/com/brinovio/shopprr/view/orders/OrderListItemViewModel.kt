/*
 * Wraps one Order as a list item with its own view holder, which binds the order's number, date,
 * total and fulfillment status into the order_list_item layout. The list diffs items by order
 * number for identity and by Order equality for content. A row tap goes to the list's click
 * listener, which OrderListView turns into a call to openStatusPage.
 */
package com.brinovio.shopprr.view.orders

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import com.brinovio.shopprr.R
import com.brinovio.shopprr.domain.model.Order
import com.brinovio.shopprr.util.UtilNumberFormat
import com.brinovio.shopprr.util.openCustomTab
import com.brinovio.shopprr.view.base.ListItemViewHolder
import com.brinovio.shopprr.view.base.ListItemViewModel
import java.text.SimpleDateFormat

/**
 * One order row: number, date, total and fulfillment status; a tap opens the order's status page.
 */
class OrderListItemViewModel(item: Order, private val context: Context) :
    ListItemViewModel<Order>(item, R.layout.order_list_item) {

    override fun createViewHolder(onClickListener: ListItemViewHolder.OnClickListener): ListItemViewHolder<Order, ListItemViewModel<Order>> =
        ItemViewHolder(onClickListener)

    /**
     * Two items count as the same row when their order numbers match, even if other fields
     * changed.
     */
    override fun equalsById(other: ListItemViewModel<*>): Boolean =
        other is OrderListItemViewModel && other.payload().orderNumber == payload().orderNumber

    override fun equalsByContent(other: ListItemViewModel<*>): Boolean =
        other is OrderListItemViewModel && other.payload() == payload()

    inner class ItemViewHolder(onClickListener: ListItemViewHolder.OnClickListener) :
        ListItemViewHolder<Order, ListItemViewModel<Order>>(onClickListener) {

        private lateinit var number: TextView
        private lateinit var date: TextView
        private lateinit var total: TextView
        private lateinit var status: TextView

        // The four text views are looked up once per holder; each must exist in the layout, or the
        // !! throws.
        override fun bindView(itemView: View) {
            number = itemView.findViewById<TextView>(R.id.order_number)!!
            date = itemView.findViewById<TextView>(R.id.date)!!
            total = itemView.findViewById<TextView>(R.id.total)!!
            status = itemView.findViewById<TextView>(R.id.status)!!
            // itemModel() is read at click time, so the tap reports whichever order is bound to
            // the row then.
            itemView.setOnClickListener { onClickListener().onClick(itemModel()) }
        }

        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        override fun bindModel(itemModel: ListItemViewModel<Order>, position: Int) {
            super.bindModel(itemModel, position)
            val order = itemModel.payload()
            number.text = "Order #${order.orderNumber}"
            // The date shows day-month-year with dashes, in the device's default time zone.
            date.text = SimpleDateFormat("dd-MM-yyyy").format(order.processedAt.toDate())
            // Requires the shared UtilNumberFormat instance to exist.
            total.text = UtilNumberFormat.instance!!.formatToCurrency(order.totalPrice)
            status.text = order.fulfillmentStatus
        }
    }

    /**
     * Opens the order status page the store hosts.
     */
    fun openStatusPage(activity: Activity) {
        openCustomTab(activity, CustomTabsIntent.Builder().build(), Uri.parse(payload().statusUrl))
    }
}

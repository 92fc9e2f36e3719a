/*
 * Turns an AppAction into navigation by matching its actionType string against the ACTION_
 * constants. There is one dispatcher per source. The OneSignal path starts screens with
 * REORDER_TO_FRONT and NEW_TASK, finishes the calling activity, and then clears AppActionPref. The
 * Branch path starts screens plainly and leaves the caller open. The Blocks path accepts a null
 * action, ignores DISCOVER, and for APPLY_DISCOUNT only saves the code. In every dispatcher, an
 * actionType matching no constant falls through the when with no effect, and the Activity casts
 * require the passed Context to be an Activity.
 */
package com.brinovio.shopprr.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

import com.brinovio.shopprr.R
import com.brinovio.shopprr.room.appMain.AppAction
import com.brinovio.shopprr.view.blogs.BlogDetailsActivity
import com.brinovio.shopprr.view.blogs.BlogsActivity
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.home.HomeActivity
import com.brinovio.shopprr.view.orders.OrdersActivity
import com.brinovio.shopprr.view.product.ProductDetailsActivity
import com.brinovio.shopprr.view.products.ProductListActivity
import com.brinovio.shopprr.view.wishlist.WishListActivity

/**
 * Matching is an exact, case-sensitive String comparison against AppAction.actionType.
 */
const val ACTION_DISCOVER: String = "DISCOVER"
const val ACTION_COLLECTION: String = "COLLECTION"
const val ACTION_PRODUCT: String = "PRODUCT"
const val ACTION_MY_ORDERS: String = "MY_ORDERS"
const val ACTION_WISHLIST: String = "WISHLIST"
const val ACTION_BLOGS: String = "BLOGS"
const val ACTION_ARTICLE: String = "ARTICLE"
const val ACTION_CART: String = "CART"
const val ACTION_MANAGE_SUBSCRIPTIONS: String = "MANAGE_SUBSCRIPTIONS"
const val ACTION_OPEN_URL: String = "OPEN_URL"
const val ACTION_APPLY_DISCOUNT: String = "APPLY_DISCOUNT"

/**
 * Handles an action from OneSignal. Each branch that launches a screen also finishes the current
 * activity, so the caller does not remain under the new screen.
 */
fun doOneSignalAppAction(appAction: AppAction, context: Context) {
    // Declared once and left unassigned. Each when branch assigns it at most once, which Kotlin's
    // definite-assignment rules allow for a val.
    val intent: Intent?
    when (appAction.actionType) {
        ACTION_DISCOVER -> {
            intent = Intent(context, HomeActivity::class.java)
            // REORDER_TO_FRONT brings an existing instance of the activity forward instead of
            // stacking a duplicate. NEW_TASK lets the start proceed from the given context.
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            // The activity finishes after startActivity has been called. The cast throws
            // ClassCastException if the context is not an Activity.
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_COLLECTION -> {
            val collectionId = appAction.collectionId
            val collectionTitle = appAction.collectionTitle
            // Both values must be non-null and non-empty. Otherwise nothing is started and the
            // caller is not finished, but AppActionPref is still cleared below.
            if (!collectionId.isNullOrEmpty() && !collectionTitle.isNullOrEmpty()) {
                intent = Intent(context, ProductListActivity::class.java)
                // The id goes through encodeCollectionId before being stored under
                // "collection_id". The title is passed unchanged.
                intent.putExtra("collection_id", encodeCollectionId(collectionId))
                intent.putExtra("collection_title", collectionTitle)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                (context as Activity).finish()
            }
        }
        ACTION_PRODUCT -> {
            val productId = appAction.productId
            // Without a non-empty product id this branch does nothing, and the caller stays open.
            if (!productId.isNullOrEmpty()) {
                intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", encodeProductId(productId))
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                (context as Activity).finish()
            }
        }
        ACTION_CART -> {
            intent = Intent(context, CartActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_MY_ORDERS -> {
            intent = Intent(context, OrdersActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_WISHLIST -> {
            intent = Intent(context, WishListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_BLOGS -> {
            intent = Intent(context, BlogsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_MANAGE_SUBSCRIPTIONS -> {
            intent = Intent(context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            // The "fragment" extra carries the text of the subscriptions string resource in the
            // current locale, not a fixed key.
            intent.putExtra("fragment", context.getString(R.string.subscriptions))
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_ARTICLE -> {
            intent = Intent(context, BlogDetailsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            // Unlike product and collection ids, articleId is passed with no emptiness check and
            // no encoding.
            intent.putExtra("article_id", appAction.articleId)
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_APPLY_DISCOUNT -> {
            // The code is saved under "discount_code" in DiscountPref before HomeActivity starts.
            // apply() writes to memory at once and to disk asynchronously.
            val prefs =
                context.getSharedPreferences("DiscountPref", Context.MODE_PRIVATE).edit()
            prefs.putString("discount_code", appAction.code)
            prefs.apply()
            intent = Intent(context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as Activity).finish()
        }
        ACTION_OPEN_URL -> {
            val builder = CustomTabsIntent.Builder()
            // Uri.parse on the action's url feeds openCustomTab, which is given a default
            // CustomTabsIntent. Afterwards the caller finishes like the other branches.
            openCustomTab(context as Activity, builder.build(), Uri.parse(appAction.url))
            (context as Activity).finish()
        }
    }

    // The pending action has been handled, so drop it
    val prefs = context.getSharedPreferences("AppActionPref", Context.MODE_PRIVATE).edit()
    // This runs after the when for every action, including unmatched types and branches skipped
    // for missing ids. clear() removes all keys in AppActionPref.
    prefs.clear().apply()
}

/**
 * Handles an action from Branch. Activities start without flags and the caller is never finished,
 * so the new screen stacks above it. This dispatcher does not touch AppActionPref.
 */
fun doBranchAppAction(appAction: AppAction, context: Context) {
    val intent: Intent?
    when (appAction.actionType) {
        ACTION_DISCOVER -> {
            // Unlike the OneSignal path, a fresh HomeActivity is launched here rather than an
            // existing one being reordered.
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
        ACTION_COLLECTION -> {
            val collectionId = appAction.collectionId
            val collectionTitle = appAction.collectionTitle
            // The same non-empty rule as the OneSignal path applies; if either value is missing,
            // nothing happens.
            if (!collectionId.isNullOrEmpty() && !collectionTitle.isNullOrEmpty()) {
                intent = Intent(context, ProductListActivity::class.java)
                intent.putExtra("collection_id", encodeCollectionId(collectionId))
                intent.putExtra("collection_title", collectionTitle)
                context.startActivity(intent)
            }
        }
        ACTION_PRODUCT -> {
            val productId = appAction.productId
            if (!productId.isNullOrEmpty()) {
                intent = Intent(context, ProductDetailsActivity::class.java)
                intent.putExtra("product_id", encodeProductId(productId))
                context.startActivity(intent)
            }
        }
        ACTION_CART -> {
            intent = Intent(context, CartActivity::class.java)
            context.startActivity(intent)
        }
        ACTION_MY_ORDERS -> {
            intent = Intent(context, OrdersActivity::class.java)
            context.startActivity(intent)
        }
        ACTION_WISHLIST -> {
            intent = Intent(context, WishListActivity::class.java)
            context.startActivity(intent)
        }
        ACTION_BLOGS -> {
            intent = Intent(context, BlogsActivity::class.java)
            context.startActivity(intent)
        }
        ACTION_MANAGE_SUBSCRIPTIONS -> {
            intent = Intent(context, HomeActivity::class.java)
            intent.putExtra("fragment", context.getString(R.string.subscriptions))
            context.startActivity(intent)
        }
        ACTION_ARTICLE -> {
            intent = Intent(context, BlogDetailsActivity::class.java)
            intent.putExtra("article_id", appAction.articleId)
            context.startActivity(intent)
        }
        ACTION_APPLY_DISCOUNT -> {
            val prefs =
                context.getSharedPreferences("DiscountPref", Context.MODE_PRIVATE).edit()
            prefs.putString("discount_code", appAction.code)
            prefs.apply()
            // The discount is stored first, then HomeActivity is opened on top of the current
            // screen.
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
        ACTION_OPEN_URL -> {
            val builder = CustomTabsIntent.Builder()
            // Only this branch requires the context to be an Activity, because of the cast.
            openCustomTab(context as Activity, builder.build(), Uri.parse(appAction.url))
        }
    }
}


/**
 * Handles an action coming from blocks, where the action may be null.
 */
fun doBlocksAppAction(appAction: AppAction?, context: Context) {
    val intent: Intent?
    appAction?.let {
        when (appAction.actionType) {
            // DISCOVER is matched but deliberately does nothing, which keeps the user on the
            // current screen.
            ACTION_DISCOVER -> {}
            ACTION_COLLECTION -> {
                val collectionId = appAction.collectionId
                val collectionTitle = appAction.collectionTitle
                if (!collectionId.isNullOrEmpty() && !collectionTitle.isNullOrEmpty()) {
                    intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("collection_id", encodeCollectionId(collectionId))
                    intent.putExtra("collection_title", collectionTitle)
                    context.startActivity(intent)
                }
            }
            ACTION_PRODUCT -> {
                val productId = appAction.productId
                if (!productId.isNullOrEmpty()) {
                    intent = Intent(context, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", encodeProductId(productId))
                    context.startActivity(intent)
                }
            }
            ACTION_CART -> {
                intent = Intent(context, CartActivity::class.java)
                context.startActivity(intent)
            }
            ACTION_MY_ORDERS -> {
                intent = Intent(context, OrdersActivity::class.java)
                context.startActivity(intent)
            }
            ACTION_WISHLIST -> {
                intent = Intent(context, WishListActivity::class.java)
                context.startActivity(intent)
            }
            ACTION_BLOGS -> {
                intent = Intent(context, BlogsActivity::class.java)
                context.startActivity(intent)
            }
            ACTION_MANAGE_SUBSCRIPTIONS -> {
                intent = Intent(context, HomeActivity::class.java)
                intent.putExtra("fragment", context.getString(R.string.subscriptions))
                // Of the Blocks branches, only this one finishes the calling activity after
                // starting HomeActivity.
                context.startActivity(intent)
                (context as Activity).finish()
            }
            ACTION_ARTICLE -> {
                intent = Intent(context, BlogDetailsActivity::class.java)
                intent.putExtra("article_id", appAction.articleId)
                context.startActivity(intent)
            }
            ACTION_APPLY_DISCOUNT -> {
                val prefs =
                    context.getSharedPreferences("DiscountPref", Context.MODE_PRIVATE).edit()
                prefs.putString("discount_code", appAction.code)
                // Unlike the other two dispatchers, this branch only saves the code and does not
                // navigate anywhere.
                prefs.apply()
            }
            ACTION_OPEN_URL -> {
                val builder = CustomTabsIntent.Builder()
                openCustomTab(context as Activity, builder.build(), Uri.parse(appAction.url))
            }
        }
    }
}

/**
 * The nullable-receiver extension compiles to doBlocksAppAction(AppAction, Context), clashing with
 * the top-level function above. The distinct JVM name avoids this.
 */
@JvmName("doBlocksAppActionOf")
fun AppAction?.doBlocksAppAction(context: Context) = doBlocksAppAction(this, context)

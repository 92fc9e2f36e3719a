/*
 * Binds a list of Browse entries into RecyclerView rows using a layout resource chosen through
 * setLayoutType, or the featured collection layout when none was set. onCreateViewHolder inflates
 * that resource. Each holder's bind reads the same adapter field to decide whether an image is
 * loaded and into which view. Tapping any row opens ProductListActivity with the encoded
 * collection id and the title.
 */
package com.brinovio.shopprr.view.home.browse

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.room.appMain.Browse
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.util.getAspectRatio
import com.brinovio.shopprr.view.products.ProductListActivity
import de.hdodenhof.circleimageview.CircleImageView

class CollectionAdapter(
    private val context: Context, private val browseList: List<Browse>
) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {
    /**
     * Null until setLayoutType is called, and onCreateViewHolder replaces null with the default
     * layout, so bind never sees null once a holder exists. Call setLayoutType before the first
     * holder is created, because bind reads this field rather than the layout each holder was
     * inflated with.
     */
    private var layoutType: Int? = null

    fun setLayoutType(layoutType: Int) {
        this.layoutType = layoutType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (this.layoutType == null) {
            this.layoutType = R.layout.featured_collection
        }
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                this.layoutType!!,
                parent,
                false
            ), this.layoutType!!
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val browse = browseList[position]
        holder.bind(browse, holder)
    }

    override fun getItemCount(): Int {
        return browseList.size
    }

    inner class ViewHolder(itemView: View, layoutType: Int) : RecyclerView.ViewHolder(itemView) {
        val title = itemView.findViewById<TextView>(R.id.title)!!
        fun bind(browse: Browse, holder: ViewHolder) {

            // An image is loaded only for the three layouts named below; any other layout,
            // including the default one, gets just the title and the click handler.
            if (browse.imageSrc != null) {
                when (this@CollectionAdapter.layoutType) {
                    R.layout.browse_item_horz_, R.layout.browse_list_item -> {
                        // Both of these layouts must contain a CircleImageView with id image,
                        // otherwise the !! throws.
                        val image = itemView.findViewById<CircleImageView>(R.id.image)!!
                        ImageLoader.loadImage(context, browse.imageSrc, image)
                        val scale = browse.scale
                        if (scale != null) {
                            val lp = image.layoutParams as ConstraintLayout.LayoutParams
                            lp.dimensionRatio = scale.toFloat().getAspectRatio()
                        }
                    }
                    R.layout.browse_list_item_rectangular -> {
                        val image = itemView.findViewById<ImageView>(R.id.image)
                        if (image != null) {
                            // In the rectangular layout the title is hidden whenever the image
                            // view exists, so only the picture shows, although the title text is
                            // still set below.
                            holder.title.visibility = View.GONE

                        }
                        ImageLoader.loadImage(context, browse.imageSrc, image!!)
                    }
                }


            }
            holder.title.text = browse.title
            val collectionId = browse.adminGraphQLApiId.encode()
            holder.itemView.setOnClickListener {
                val i = Intent(context, ProductListActivity::class.java)
                i.putExtra("collection_id", collectionId)
                i.putExtra("collection_title", browse.title)
                context.startActivity(i)
            }
        }
    }
}

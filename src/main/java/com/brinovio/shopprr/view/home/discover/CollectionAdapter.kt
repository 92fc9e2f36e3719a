/*
 * Renders one block of collections in a single style picked by the layout string. A value matching
 * the circle list or grid string resource selects that style, and anything else, including null,
 * gets the rectangular item. onCreateViewHolder and onBindViewHolder branch on the same immutable
 * layout value, so the holder type created always matches the cast done at bind time. Each normal
 * item shows an image and a title, applies an optional aspect ratio from its scale string and
 * opens ProductListActivity on tap. In grid mode the cell at index 7 becomes a see-all tile that
 * opens CollectionListActivity with the full list.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.CircularCollectionItemBinding
import com.brinovio.shopprr.databinding.GridCollectionItemBinding
import com.brinovio.shopprr.databinding.RectangularCollenctionItemBinding
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.util.getAspectRatio
import com.brinovio.shopprr.view.home.discover.collectionList.CollectionListActivity
import com.brinovio.shopprr.view.products.ProductListActivity

/**
 * collectionList holds the items displayed, while allCollectionList is only forwarded by the grid
 * see-all tile together with blockTitle and hideText.
 */
class CollectionAdapter(
    private val context: Context, private val collectionList: List<CollectionSecond>,
    private val allCollectionList: List<CollectionSecond>,
    private val layout: String?,
    private val blockTitle: String?,
    private val hideText: Boolean?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: one item layout serves the whole adapter, decided by comparing
        // layout with the resource strings on every call.
        return when (layout) {
            context.getString(R.string.circle_list) -> {
                val binding = CircularCollectionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CircularViewHolder(binding)
            }
            context.getString(R.string.grid) -> {
                val binding = GridCollectionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                GridViewHolder(binding)
            }
            else -> {
                val binding = RectangularCollenctionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                RectangularViewHolder(binding)
            }
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val collectionSecond = collectionList[position]
        // This when must keep the same conditions as onCreateViewHolder, otherwise the casts below
        // throw ClassCastException.
        when (layout) {
            context.getString(R.string.circle_list) -> {
                val circularCollectionItemHolder = holder as CircularViewHolder
                circularCollectionItemHolder.bind(collectionSecond, circularCollectionItemHolder)
            }
            context.getString(R.string.grid) -> {
                // Index 7 is the eighth cell. With ten collections the grid shows indexes 0 to 6,
                // then the see-all tile in place of index 7, then indexes 8 and 9. Lists of seven
                // or fewer never get the tile.
                if (position == 7) {
                    val gridItemHolder = holder as GridViewHolder
                    gridItemHolder.bind(collectionSecond, gridItemHolder, true)
                } else {
                    val gridItemHolder = holder as GridViewHolder
                    gridItemHolder.bind(collectionSecond, gridItemHolder, false)
                }

            }
            else -> {
                val rectangularItemHolder = holder as RectangularViewHolder
                rectangularItemHolder.bind(collectionSecond, rectangularItemHolder)
            }
        }


    }

    override fun getItemCount(): Int {
        return collectionList.size
    }

    inner class CircularViewHolder(private val binding: CircularCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(collectionSecond: CollectionSecond, holder: CircularViewHolder) {
            // When hideText is null this block is skipped, and the title keeps the visibility it
            // already has, which is the inflated default for a fresh holder.
            hideText?.let {
                if (hideText)
                    holder.binding.title.visibility = View.GONE
                else
                    holder.binding.title.visibility = View.VISIBLE


            }
            ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
            holder.binding.title.text = collectionSecond.title
            val scale = collectionSecond.scale
            // scale must not be null or the !! throws. A blank or whitespace-only scale skips the
            // ratio. Any other value is parsed with toFloat, so "1.5" becomes 1.5f before it goes
            // to getAspectRatio, while a non-numeric string throws NumberFormatException.
            if (!scale!!.trim().isEmpty()) {
                val lp = holder.binding.image.layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = scale.toFloat().getAspectRatio()

            }
            // The id is encoded once per bind and captured by the listener, which is replaced on
            // each bind so a recycled holder opens the collection it now shows.
            val collectionId = collectionSecond.adminGraphQLApiId.encode()
            holder.binding.root.setOnClickListener {

                val i = Intent(context, ProductListActivity::class.java)
                i.putExtra("collection_id", collectionId)
                i.putExtra("collection_title", collectionSecond.title)
                context.startActivity(i)
            }
        }
    }

    /**
     * Follows the same steps and scale rules as CircularViewHolder, except that the title text is
     * set after the image and ratio.
     */
    inner class RectangularViewHolder(private val binding: RectangularCollenctionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(collectionSecond: CollectionSecond, holder: RectangularViewHolder) {
            hideText?.let {
                if (hideText)
                    holder.binding.title.visibility = View.GONE
                else
                    holder.binding.title.visibility = View.VISIBLE
            }
            ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
            val scale = collectionSecond.scale
            if (!scale!!.trim().isEmpty()) {
                val lp = holder.binding.image.layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = scale.toFloat().getAspectRatio()

            }
            holder.binding.title.text = collectionSecond.title
            val collectionId = collectionSecond.adminGraphQLApiId.encode()
            holder.binding.root.setOnClickListener {

                val i = Intent(context, ProductListActivity::class.java)
                i.putExtra("collection_id", collectionId)
                i.putExtra("collection_title", collectionSecond.title)
                context.startActivity(i)
            }
        }
    }

    inner class GridViewHolder(private val binding: GridCollectionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(collectionSecond: CollectionSecond, holder: GridViewHolder, showSeeAll: Boolean) {
            // Both branches below set the title visibility again, so this block's result is always
            // replaced.
            hideText?.let {
                if (hideText)
                    holder.binding.title.visibility = View.GONE
                else
                    holder.binding.title.visibility = View.VISIBLE
            }
            // Each branch sets all three visibilities and the click listener because holders are
            // recycled, and a holder that once showed the see-all tile must show its image and
            // title again when it is bound to a normal cell.
            if (showSeeAll) {
                binding.image.visibility = View.GONE
                binding.title.visibility = View.GONE
                binding.seeAll.visibility = View.VISIBLE
                holder.binding.root.setOnClickListener {
                    val i = Intent(context, CollectionListActivity::class.java)
                    // The cast selects the putExtra overload taking a Serializable and throws
                    // ClassCastException unless the caller passed an ArrayList.
                    i.putExtra("collectionList", allCollectionList as ArrayList)
                    i.putExtra("blockTitle", blockTitle)
                    // A null hideText is sent as false, so the receiving screen always gets a
                    // boolean extra.
                    if (hideText != null)
                        i.putExtra("hideText", hideText)
                    else
                        i.putExtra("hideText", false)
                    context.startActivity(i)
                }
            } else {
                binding.image.visibility = View.VISIBLE
                // A null hideText counts as visible here.
                binding.title.visibility = if (hideText == true) View.GONE else View.VISIBLE
                binding.seeAll.visibility = View.GONE
                ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
                holder.binding.title.text = collectionSecond.title
                val scale = collectionSecond.scale
                if (!scale!!.trim().isEmpty()) {
                    val lp = holder.binding.image.layoutParams as ConstraintLayout.LayoutParams
                    lp.dimensionRatio = scale.toFloat().getAspectRatio()

                }
                val collectionId = collectionSecond.adminGraphQLApiId.encode()
                holder.binding.root.setOnClickListener {
                    val i = Intent(context, ProductListActivity::class.java)
                    i.putExtra("collection_id", collectionId)
                    i.putExtra("collection_title", collectionSecond.title)
                    context.startActivity(i)
                }
            }
        }
    }
}

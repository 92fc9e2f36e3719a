/*
 * Lays out groups of collections in one of three item styles, chosen once for the whole list by
 * comparing the layout string with the circle-list and grid resource strings. Anything else, null
 * included, falls back to the rectangular style. onCreateViewHolder and onBindViewHolder repeat
 * the same comparison, so the holder cast during binding matches the inflated type. Each normal
 * item loads its image, sets its title and image aspect ratio, and on tap opens GroupActivity with
 * the group's collections and title as extras.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.databinding.CircularCollectionItemBinding
import com.brinovio.shopprr.databinding.GridCollectionItemBinding
import com.brinovio.shopprr.databinding.RectangularCollenctionItemBinding
import com.brinovio.shopprr.domain.model.GroupList
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.getAspectRatio
import com.brinovio.shopprr.view.home.discover.collectionList.CollectionListActivity
import java.io.Serializable

/**
 * context is used both to load images and to start activities from click listeners. collectionList
 * drives the item count and binding, allCollectionList is read only by the grid's see-all cell,
 * and blockTitle is forwarded to that cell unchanged.
 */
class GroupCollectionAdapter(
    private val context: Context,
    private val collectionList: List<GroupList>,
    private val allCollectionList: List<GroupList>,
    private val layout: String?,
    private val blockTitle: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CircularViewHolder(private val binding: CircularCollectionItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind (collectionSecond: GroupList, holder: CircularViewHolder) {
            ImageLoader.loadImage(context, collectionSecond.groupImage, holder.binding.image)
            holder.binding.title.text = collectionSecond.groupTitle
            // scale is converted to Float and turned into a ConstraintLayout dimension ratio by
            // getAspectRatio, changing the image's layout params in place so the image keeps that
            // proportion.
            val scale = collectionSecond.scale.toFloat()
            val params = holder
                .binding
                .image
                .layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = getAspectRatio(scale)
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, GroupActivity::class.java)
                // The group's collections go out as a Serializable extra under "collection",
                // paired with "collection_title", so their runtime list type must be Serializable
                // for the cast to pass.
                intent.putExtra("collection", collectionSecond.collections as Serializable)
                intent.putExtra("collection_title", collectionSecond.groupTitle)
                context.startActivity(intent)
            }
        }
    }

    inner class RectangularViewHolder(private val binding: RectangularCollenctionItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs the same steps as the circular holder and differs only in the inflated binding.
         */
        fun bind(collectionSecond: GroupList, holder: RectangularViewHolder) {
            ImageLoader.loadImage(context, collectionSecond.groupImage, holder.binding.image)
            val scale = collectionSecond.scale.toFloat()
            val params = holder
                .binding
                .image
                .layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = getAspectRatio(scale)
            holder.binding.title.text = collectionSecond.groupTitle
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, GroupActivity::class.java)
                intent.putExtra("collection", collectionSecond.collections as Serializable)
                intent.putExtra("collection_title", collectionSecond.groupTitle)
                context.startActivity(intent)
            }
        }
    }

    inner class GridViewHolder(private val binding: GridCollectionItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * When showSeeAll is true, the cell becomes a link to the full collection list, and the
         * data in collectionSecond goes unused.
         */
        fun bind(collectionSecond: GroupList, holder: GridViewHolder, showSeeAll: Boolean) {
            if (showSeeAll) {
                binding.image.visibility=View.GONE
                binding.title.visibility=View.GONE
                binding.seeAll.visibility=View.VISIBLE
                holder.binding.root.setOnClickListener {
                    val intent = Intent(context, CollectionListActivity::class.java)
                    // Flattens the collections of every group in allCollectionList, treating a
                    // null collections list as empty, and copies each into a CollectionSecond with
                    // its id, title, adminGraphqlApiId and imageSrc. For example, groups holding 2
                    // and 3 collections give one list of 5.
                    intent.putExtra("collectionList", ArrayList(allCollectionList.flatMap { it.collections.orEmpty() }
                        .map { CollectionSecond(it.id, it.title, it.adminGraphqlApiId, imageSrc = it.imageSrc) }))
                    intent.putExtra("blockTitle", blockTitle)
                    context.startActivity(intent)
                }
            } else {
                // Visibility is reset here because RecyclerView reuses holders. A holder that last
                // showed the see-all cell would otherwise keep its image and title hidden when
                // rebound to a normal position.
                binding.image.visibility=View.VISIBLE
                binding.title.visibility=View.VISIBLE
                binding.seeAll.visibility=View.GONE
                ImageLoader.loadImage(context, collectionSecond.groupImage, holder.binding.image)
                holder.binding.title.text = collectionSecond.groupTitle
                val scale = collectionSecond.scale.toFloat()
                val params = holder
                    .binding
                    .image
                    .layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = getAspectRatio(scale)
                holder.binding.root.setOnClickListener {
                    val intent = Intent(context, GroupActivity::class.java)
                    intent.putExtra("collection", collectionSecond.collections as Serializable)
                    intent.putExtra("collection_title", collectionSecond.groupTitle)
                    context.startActivity(intent)
                }
            }

        }
    }

    /**
     * viewType is ignored, because the inflated binding depends only on layout. Every holder in
     * one adapter therefore has the same type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (layout == context.getString(R.string.circle_list)) {
            val itemBinding = CircularCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            CircularViewHolder(itemBinding)
        } else if (layout == context.getString(R.string.grid)){
            val itemBinding = GridCollectionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            GridViewHolder(itemBinding)
        } else {
            val itemBinding = RectangularCollenctionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RectangularViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val list = collectionList[position]
        // Uses the same comparison as onCreateViewHolder, so each cast matches. equals on the
        // nullable layout treats null as unequal, which sends it to the rectangular branch just as
        // the == check does.
        if (layout.equals(context.getString(R.string.circle_list))) {
            (holder as CircularViewHolder).bind(list, holder)
        } else if (layout.equals(context.getString(R.string.grid))) {
            // the eighth grid cell is replaced by a "see all" entry
            if (position == 7) {
                (holder as GridViewHolder).bind(list, holder, true)
            } else {
                (holder as GridViewHolder).bind(list, holder, false)
            }

        } else {
            (holder as RectangularViewHolder).bind(list, holder)
        }
    }

    override fun getItemCount(): Int {
        // Counts every group, so the grid's see-all cell appears only when there are at least
        // eight groups. With fewer, all groups show normally.
        return collectionList.size
    }

}

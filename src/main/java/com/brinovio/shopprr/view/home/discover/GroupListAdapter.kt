/*
 * Shows a block of collections in one of three item styles, picked once for the whole adapter by
 * comparing layout with the circle_list and grid string resources; any other value, null included,
 * gives the rectangular style. onCreateViewHolder and onBindViewHolder repeat the same comparison,
 * so every holder the list creates matches the cast made when binding it. Tapping an item opens
 * ProductListActivity with the collection's encoded admin GraphQL id and title. In the grid style
 * one cell opens CollectionListActivity instead, passing every entry of allCollectionList, while
 * collectionList supplies only the cells actually drawn.
 */
package com.brinovio.shopprr.view.home.discover

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.CircularCollectionItemBinding
import com.brinovio.shopprr.databinding.GridCollectionItemBinding
import com.brinovio.shopprr.databinding.RectangularCollenctionItemBinding
import com.brinovio.shopprr.domain.model.CollectionGroup
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.view.home.discover.collectionList.CollectionListActivity
import com.brinovio.shopprr.view.products.ProductListActivity

/**
 * layout and blockTitle may be null; a null layout equals neither resource string and so falls
 * through to the rectangular style.
 */
class GroupListAdapter(
    private val context: Context,
    private val collectionList: List<CollectionGroup>,
    private val allCollectionList: List<CollectionGroup>,
    private val layout: String?,
    private val blockTitle: String?,
) :
    RecyclerView
    .Adapter<RecyclerView.ViewHolder>() {

    // viewType is ignored; because layout never changes after construction, all holders created by
    // one adapter share one class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (layout == context.getString(R.string.circle_list)) {
            val binding = CircularCollectionItemBinding.inflate(
                LayoutInflater
                .from(parent.context), parent, false)
            return CircularViewHolder(binding)

        } else {
            if (layout == context.getString(R.string.grid)) {
                val binding = GridCollectionItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
                return GridViewHolder(binding)

            } else {
                val binding =
                    RectangularCollenctionItemBinding.inflate(
                        LayoutInflater
                        .from(parent.context), parent, false)
                return RectangularViewHolder(binding)
            }
        }


    }

    // The casts below hold only because this comparison matches the one in onCreateViewHolder;
    // changing one branch without the other would throw a ClassCastException.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val model = collectionList[position]
        if (layout == context.getString(R.string.circle_list)) (holder as CircularViewHolder).bind(
            model, holder)
        else {
            if (layout == context.getString(R.string.grid)) {
                // The eighth grid cell is replaced by a "see all" entry
                if (position == 7) {
                    (holder as GridViewHolder).bind(model, holder, true)
                } else (holder as GridViewHolder).bind(model, holder, false)

            } else (holder as RectangularViewHolder).bind(model, holder)
        }

    }

    // Counts every entry of collectionList, including the one at index 7 that the grid turns into
    // the see-all cell.
    override fun getItemCount(): Int {
        return collectionList.size
    }


    inner class CircularViewHolder(private val binding: CircularCollectionItemBinding) :
        RecyclerView.ViewHolder(
        binding.root) {
        /**
         * holder is the same object this method runs on, so holder.binding and binding refer to
         * the same views.
         */
        fun bind(
            collectionSecond: CollectionGroup,
            holder: CircularViewHolder,
        ) {

            ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
            holder.binding.title.text = collectionSecond.title
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, ProductListActivity::class.java)
                // The product list receives the encoded collection id and the title.
                intent.putExtra("collection_id", collectionSecond.adminGraphqlApiId.encode())
                intent.putExtra("collection_title", collectionSecond.title)
                context.startActivity(intent)
            }

        }

    }

    inner class RectangularViewHolder(private val binding: RectangularCollenctionItemBinding)
        :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            collectionSecond: CollectionGroup,
            holder: RectangularViewHolder,
        ) {

            ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
            holder.binding.title.text = collectionSecond.title
            holder.binding.root.setOnClickListener {
                val intent = Intent(context, ProductListActivity::class.java)
                intent.putExtra("collection_id", collectionSecond.adminGraphqlApiId.encode())
                intent.putExtra("collection_title", collectionSecond.title)
                context.startActivity(intent)
            }

        }

    }

    inner class GridViewHolder(private val binding: GridCollectionItemBinding) : RecyclerView.ViewHolder(
        binding.root) {
        fun bind(
            collectionSecond: CollectionGroup,
            holder: GridViewHolder,
            showSeeAll: Boolean,
        ) {

            // A recycled holder may previously have shown either kind of cell, so each branch sets
            // all three visibilities itself.
            if (showSeeAll) {
                // Only the image and title are hidden here; the other branch shows them again
                // and hides the see-all view.
                binding.run {
                    image.visibility = View.GONE
                    title.visibility = View.GONE
                    seeAll.visibility = View.VISIBLE

                }
                // This cell ignores its own collectionSecond; its click goes to the collection
                // list rather than to a product list.
                holder.binding.root.setOnClickListener {
                    val intent = Intent(context, CollectionListActivity::class.java)
                    // The collection list screen reads the collections as CollectionSecond.
                    intent.putExtra("collectionList", ArrayList(allCollectionList.map { CollectionSecond(it.id, it.title, it.adminGraphqlApiId, imageSrc = it.imageSrc) }))
                    intent.putExtra("blockTitle", blockTitle)
                    context.startActivity(intent)
                }
            } else {
                binding.run {
                    image.visibility = View.VISIBLE
                    title.visibility = View.VISIBLE
                    seeAll.visibility = View.GONE
                }
                ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
                holder.binding.title.text = collectionSecond.title
                holder.binding.root.setOnClickListener {
                    val intent = Intent(context, ProductListActivity::class.java)
                    intent.putExtra("collection_id", collectionSecond.adminGraphqlApiId.encode())
                    intent.putExtra("collection_title", collectionSecond.title)
                    context.startActivity(intent)
                }

            }

        }

    }


}

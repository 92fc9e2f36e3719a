package com.brinovio.shopprr.view.home.discover.collectionList

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brinovio.shopprr.databinding.GridCollectionItemBinding
import com.brinovio.shopprr.room.appMain.CollectionSecond
import com.brinovio.shopprr.util.encode
import com.brinovio.shopprr.util.ImageLoader
import com.brinovio.shopprr.view.products.ProductListActivity

/**
 * Grid adapter for collections; tapping a cell opens ProductListActivity for that collection.
 */
class CollectionAdapter(
    private val context: Context,
    private val productList: List<CollectionSecond>,
   private val hideText: Boolean?
): RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    inner class ViewHolder(
            private val binding: GridCollectionItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A null hideText leaves the title's visibility as the recycled view last had it; only
         * true or false changes it.
         */
        fun bind (collectionSecond: CollectionSecond, holder: ViewHolder) {

            hideText?.let {
                if (it) {
                    holder.binding.title.visibility = View.GONE
                } else {
                    holder.binding.title.visibility = View.VISIBLE
                }
            }
            ImageLoader.loadImage(context, collectionSecond.imageSrc, holder.binding.image)
            holder.binding.title.text = collectionSecond.title

            // Encoded once per bind and captured by the listener, so a click does not re-encode.
            val collectionAdminGraphQLApiId =  collectionSecond.adminGraphQLApiId.encode()

            holder.binding.root.setOnClickListener {
                val intent = Intent (context, ProductListActivity::class.java)
                // Extras travel under these string keys; renaming one here changes what the
                // receiving activity gets.
                intent.putExtra("collection_id", collectionAdminGraphQLApiId)
                intent.putExtra("collection_title", collectionSecond.title)
                // Needs an Activity context; a non-Activity context would require
                // FLAG_ACTIVITY_NEW_TASK.
                context.startActivity(intent)
            }
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false because RecyclerView attaches item views itself.
        val binding = GridCollectionItemBinding.inflate(inflater, parent, false)
        // Return a new holder instance
        return ViewHolder(binding)
    }


    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the data model based on position
        val product: CollectionSecond = productList[position]
        // Set item views based on your views and data model
        holder.bind(product, holder)
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return productList.size
    }




}

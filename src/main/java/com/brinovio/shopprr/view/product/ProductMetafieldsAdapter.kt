/*
 * Lists product metafields by title; tapping one opens DescriptionActivity with a title and a
 * description text. If a metafield has a page, its page title and body are used. Otherwise the
 * text depends on the metafield type: a template's {{min}} placeholder is filled with the
 * metafield value or with the price set through setSelectedVariantPrice.
 */
package com.brinovio.shopprr.view.product

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.ProductMetafieldItemBinding
import com.brinovio.shopprr.domain.model.Metafield
import com.brinovio.shopprr.util.capitalizeWords
import com.brinovio.shopprr.util.removeUnderscore

class ProductMetafieldsAdapter(
    private val list: List<Metafield>,
    private val context: Context): RecyclerView.Adapter<ProductMetafieldsAdapter.ProductMetafieldViewHolder>() {

    /**
     * Stays empty until setSelectedVariantPrice is called. With an empty price, "From {{min}}"
     * becomes "From ".
     */
    private var selectedVariantPrice: String = ""

    fun setSelectedVariantPrice(price: String){
        selectedVariantPrice = price
    }
    inner class ProductMetafieldViewHolder(
        binding: ProductMetafieldItemBinding): RecyclerView.ViewHolder(binding.root){
        val titleTv = binding.metafieldTitleTv

        init {
            // The listener is attached once per holder. It reads adapterPosition at click time, so
            // it uses whatever item is bound at that moment.
            binding.root.setOnClickListener {

                val i = Intent(context, DescriptionActivity::class.java)

                if(list[adapterPosition].page != null){
                    i.putExtra("productTitle", list[adapterPosition].page?.title!!.removeUnderscore().capitalizeWords())
                    i.putExtra("description", list[adapterPosition].page!!.body)
                } else {
                    i.putExtra("productTitle", list[adapterPosition].title)
                    i.putExtra("description", when(list[adapterPosition].type) {
                        "multi_line_text_field" -> {
                            list[adapterPosition].value!!
                        }
                        "number_integer" -> {
                            if(list[adapterPosition].template != null)
                                // For example, template "Min {{min}} items" with value "3" gives
                                // "Min 3 items".
                                list[adapterPosition].template!!.replace("{{min}}",list[adapterPosition].value!!)
                            else list[adapterPosition].value!!
                        }
                        else -> {
                            if(list[adapterPosition].template != null)
                                // All other types fill the template with the selected variant
                                // price, not with the metafield value.
                                list[adapterPosition].template!!.replace("{{min}}", selectedVariantPrice)
                            else list[adapterPosition].value!!

                        }
                    })
                }
                context.startActivity(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductMetafieldViewHolder {
        return ProductMetafieldViewHolder(
            ProductMetafieldItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ProductMetafieldViewHolder, position: Int) {
        val item = list[position]
        if (item != null) {
            if(item.page != null){
               // The row title is lowercased before underscores are removed and words capitalized.
               // The title sent on click skips the lowercasing.
               holder.titleTv.text = item.page?.title!!.lowercase().removeUnderscore().capitalizeWords()

            } else {
                holder.titleTv.text = item.title!!
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


}

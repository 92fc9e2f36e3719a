/*
 * Renders rows of one item layout for either addresses or variants, with the kind fixed by type at
 * construction. getItemCount and onBindViewHolder both switch on type to pick the list and the
 * matching bind overload. selectedId decides which row shows the check icon. A row tap only calls
 * AdapterCallbacks, and the caller replies with setSelectedId to move the mark.
 */
package com.brinovio.shopprr.view.managesubscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.AddressItemBinding
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.brinovio.shopprr.model.VariantsResponse

class AddressesAdapter(
    private val addressList: List<AddressesResponse.Address>,
    private val variantsList: List<VariantsResponse.Product.Variant>,
    private val adapterCallbacks: AdapterCallbacks,
    private val type: AddressVariantBottomSheet.TYPE,
) :
    RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {

    /**
     * Compared against each row id's toString(), and rows that match show the check icon.
     */
    private var selectedId: String = ""

    fun setSelectedId(id: String) {
        selectedId = id
        // Every row is rebound, so the row checked before loses its icon and the new one gains it.
        // The adapter keeps no positions to update a single row.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val centerOnItemLayoutBinding = AddressItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )

        return AddressViewHolder(centerOnItemLayoutBinding)
    }

    override fun getItemCount(): Int {
        return when (type) {
            AddressVariantBottomSheet.TYPE.ADDRESSES -> addressList.size
            AddressVariantBottomSheet.TYPE.VARIANTS -> variantsList.size
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {

        when (type) {
            AddressVariantBottomSheet.TYPE.ADDRESSES -> {
                holder.bind(addressList[position])

            }
            AddressVariantBottomSheet.TYPE.VARIANTS -> holder.bind(variantsList[position])
        }
    }

    inner class AddressViewHolder(private val binding: AddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(address: AddressesResponse.Address) {

            if (selectedId == address.id.toString()) {
                binding.checkIv.visibility = View.VISIBLE
            } else {
                binding.checkIv.visibility = View.GONE
            }

            // Builds four lines: first and last name, then address1, then city with province, then
            // country with zip. For example, "A B", "1 Street", "Town Region", "Land 12345", each
            // on its own line.
            binding.addressTv.text =
                address.first_name + " " + address.last_name +
                        "\n${address.address1}\n" +
                        "${address.city} ${address.province}\n" +
                        "${address.country} ${address.zip}"

            binding.root.setOnClickListener {
                adapterCallbacks.onAddressSelected(address)
            }
        }

        fun bind(variant: VariantsResponse.Product.Variant) {

            // Variant rows hide the image, and the address overload never changes it. Because one
            // adapter binds only one kind, recycled views never mix the two.
            binding.image.isVisible = false

            if (selectedId == variant.id.toString()) {
                binding.checkIv.visibility = View.VISIBLE
            } else {
                binding.checkIv.visibility = View.GONE
            }

            binding.addressTv.text = variant.title

            binding.root.setOnClickListener {
                adapterCallbacks.onVariantSelected(variant)
            }
        }
    }

    interface AdapterCallbacks {
        fun onAddressSelected(address: AddressesResponse.Address)
        fun onVariantSelected(variant: VariantsResponse.Product.Variant)
    }
}

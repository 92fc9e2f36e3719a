/*
 * RecyclerView adapter that shows one card per address from a fixed list. Each bind fills in the
 * name and hides each optional line whose field is null or empty. It joins city, province code and
 * zip into one line and shows a DEFAULT label for the default address. It also wires the edit
 * button to open UpdateAddressActivity with the address passed as JSON.
 */
package com.brinovio.shopprr.view.addressBook

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.databinding.AddressListItemBinding
import com.brinovio.shopprr.domain.subscription.AddressesResponse
import com.google.gson.Gson

class AddressesAdapter(
    private val address: List<AddressesResponse.Address>,
    private val mContext: Context
) : RecyclerView.Adapter<AddressesAdapter.AddressViewHolder>() {
    /**
     * This is an inner class so that the edit handler can reach the adapter's context.
     */
    inner class AddressViewHolder(private val binding: AddressListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(address: AddressesResponse.Address) {
            binding.name.text = address.first_name + " " + address.last_name
            // Holders are reused, so on every bind each optional view is set to either VISIBLE or
            // GONE, never only hidden.
            if (address.address1.isNullOrEmpty()) {
                binding.addressOne.visibility = View.GONE
            } else {
                binding.addressOne.text = address.address1
                binding.addressOne.visibility = View.VISIBLE
            }
            if (address.address2.isNullOrEmpty()) {
                binding.addressTwo.visibility = View.GONE
            } else {
                binding.addressTwo.text = address.address2
                binding.addressTwo.visibility = View.VISIBLE
            }
            // The parts join with single spaces, and trimming removes the leading space when city
            // is missing. For example, null city, province "ON" and zip "K1A" give "ON K1A". The
            // line is hidden when all three parts are empty.
            val cityCode = StringBuilder()
            if (!address.city.isNullOrEmpty()) {
                cityCode.append(address.city)
            }
            if (!address.province_code.isNullOrEmpty()) {
                cityCode.append(" " + address.province_code)
            }
            if (!address.zip.isNullOrEmpty()) {
                cityCode.append(" " + address.zip)
            }
            if ("$cityCode".trim().isEmpty()) {
                binding.cityTv.visibility = View.GONE
            } else {
                binding.cityTv.text = "$cityCode".trim()
                binding.cityTv.visibility = View.VISIBLE
            }

            if (address.country.isNullOrEmpty()) {
                binding.countryTv.visibility = View.GONE
            } else {
                binding.countryTv.text = address.country
                binding.countryTv.visibility = View.VISIBLE
            }
            if (address.phone.isNullOrEmpty()) {
                binding.phoneTv.visibility = View.GONE
            } else {
                binding.phoneTv.text = address.phone
                binding.phoneTv.visibility = View.VISIBLE
            }
            if (address.default) {
                binding.defaultTv.visibility = View.VISIBLE
                binding.defaultTv.text = "DEFAULT"
            } else {
                binding.defaultTv.visibility = View.GONE

            }
            binding.edit.setOnClickListener {
                val intent = Intent(mContext, UpdateAddressActivity::class.java)
                val gson = Gson()
                // The address is passed as a Gson JSON string under the "address" key, so the
                // receiving screen must parse it back with a matching type.
                val json = gson.toJson(address)
                intent.putExtra("address", json)
                mContext.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            AddressListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return address.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // This local name shadows the list property and holds only this row's element.
        val address = address[position]
        holder.bind(address)
    }
}

/*
 * Takes a scanned code from the launching intent, searches for products whose variant barcode
 * matches it, and opens the details screen for the first match. onCreate checks that the extra is
 * numeric with BigInteger and then starts the search. searchProductDetails sends the Retrofit
 * query asynchronously. Non-numeric input, a network failure, and a missing or empty result all
 * end in showError, which shows the error layout and hides the progress bar.
 */
package com.brinovio.shopprr.view.home.barcode

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.brinovio.shopprr.databinding.ScanResultProgressActivityBinding
import com.brinovio.shopprr.model.SearchProductDetails
import com.brinovio.shopprr.network.SearchProductRetrofitClient
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase
import com.brinovio.shopprr.util.encodeProductId
import com.brinovio.shopprr.view.product.ProductDetailsActivity

import java.math.BigInteger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScanResultActivity : AppCompatActivity() {
    lateinit var binding: ScanResultProgressActivityBinding
    lateinit var appMainUseCase: RoomAppMainUseCase
    /**
     * Set only once the input parses as a number. The query prefers this text over the BigInteger,
     * so leading zeros survive: "0123" stays "0123" and does not become "123".
     */
    private var scannedBarcode = ""

    companion object {
        val SCAN_RESULT = "SCAN_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScanResultProgressActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appMainUseCase = RoomAppMainUseCase(this)



        // If the extra is absent or empty, no search runs and no error is shown.
        if (intent.hasExtra(SCAN_RESULT))
        {
            val scanResult = intent.getStringExtra(SCAN_RESULT)!!
            if(scanResult.isNotEmpty())
            {
                try {
                    // BigInteger rejects text such as "12a", so only numeric codes reach the
                    // search.
                    val id = BigInteger(scanResult)
                    scannedBarcode = scanResult
                    searchProductDetails(id)
                } catch (e: Exception) {
                    showError("")
                    Log.e("Error", e.message.toString())
                }

            }
        }
    }



    private fun searchProductDetails(id: BigInteger) {
        val query = "variants.barcode:${scannedBarcode.ifEmpty { id.toString() }}"
        val service = SearchProductRetrofitClient().getSearchProductApi()
        service.getProduct(query, "product").enqueue(object : Callback<SearchProductDetails> {
            override fun onResponse(call: Call<SearchProductDetails>, response: Response<SearchProductDetails>) {
                try {
                    val detailsResponse = response.body()!!
                    val products = detailsResponse.data.result.products
                    // An empty products list makes this index throw; the catch below turns that
                    // into the error view.
                    val productId = products[0].id

                    val title = products[0].title
                    val productIdEncoded = productId.toString().encodeProductId()
                    val intent = Intent(this@ScanResultActivity, ProductDetailsActivity::class.java)
                    intent.putExtra("product_id", productIdEncoded)
                    // finish() below also closes this screen, so going back from the details
                    // screen does not return to the progress view.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("product_title", title)
                    startActivity(intent)
                    finish()
                } catch (e: Exception) {
                    showError("")
                }
            }

            override fun onFailure(call: Call<SearchProductDetails>, t: Throwable) {
                Log.e("error", t.message ?: "")
                showError("") }
        })
    }

    private fun showError(msg: String) {
        // An empty msg keeps the layout's existing error text; every caller here passes an empty
        // string.
        if (msg.isNotEmpty()) {
            binding.errorMsg.setText(msg)
        }
        binding.errorLayout.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
    }
}

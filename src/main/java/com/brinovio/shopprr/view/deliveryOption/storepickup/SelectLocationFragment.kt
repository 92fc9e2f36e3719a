/*
 * Shows a paginated list of store-pickup locations and lets the user narrow it by typing a place,
 * which is autocompleted and resolved to coordinates so that stores near that point replace the
 * default list. initViews wires the adapter to the shared locations list and loads the first page.
 * Scroll events then load further pages through either fetchStoreData or fetchStoresByLatLng,
 * chosen by isLocationWithLatLng. Both loaders share currentPage and totalPages and append to the
 * same list in place. The action button either fetches pickup time slots and opens
 * StoreDatePickFragment, or returns the selected location to the calling activity and finishes it.
 */
package com.brinovio.shopprr.view.deliveryOption.storepickup

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinovio.shopprr.R
import com.brinovio.shopprr.databinding.FragmentSelectLocationBinding
import com.brinovio.shopprr.domain.model.Location
import com.brinovio.shopprr.domain.model.PlacePrediction
import com.brinovio.shopprr.domain.model.StorePickupDateTime
import com.brinovio.shopprr.util.AppUtils
import com.brinovio.shopprr.view.cart.CartActivity
import com.brinovio.shopprr.view.deliveryOption.DeliveryOptionUseCase
import com.brinovio.shopprr.view.deliveryOption.GoogleMapPlaceUseCase
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import java.util.Calendar
import java.util.UUID

class SelectLocationFragment : Fragment(), AdapterView.OnItemClickListener {

    private val gson by lazy { Gson() }
    private var _binding: FragmentSelectLocationBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, which is why every asynchronous callback
     * checks _binding for null before touching views.
     */
    private val binding get() = _binding!!
    private val deliveryOptionUseCase by lazy { DeliveryOptionUseCase() }
    private val googleMapPlaceUseCase by lazy { GoogleMapPlaceUseCase() }
    /**
     * Handed to StoreAdapter in initViews, so both loaders must mutate this same list (addAll,
     * clear) and then call notifyDataSetChanged rather than replace it.
     */
    private val locations = mutableListOf<Location>()

    /**
     * Refreshed on every onScrolled call and compared there to detect that the last row is on
     * screen.
     */
    private var currentItems: Int = 0
    private var totalItems: Int = 0
    private var scrollOutItems: Int = 0

    // Variable to hold the current page loaded from the api
    private var currentPage = 0

    // variable to hold the total pages will come in pagination response from api
    private var totalPages = 0

    // variable to hold the isScrolling boolean
    private var isScrolling: Boolean = false
    private lateinit var storesRecyclerView: RecyclerView
    private lateinit var storeAdapter: StoreAdapter

    /**
     * Set when a prediction is picked, so the setText that follows does not start another
     * autocomplete request; cleared again by getLatLng's callbacks and by each new prediction
     * list.
     */
    private var isSuggestionClicked = false
    /**
     * Once a place has resolved to coordinates this stays true, so later scroll pagination keeps
     * using the lat/lng endpoint instead of the default store list.
     */
    private var isLocationWithLatLng = false
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Created once per view in initViews and sent with both the autocomplete and the place-details
     * requests, so they share one session.
     */
    private lateinit var sessionToken: String
    /**
     * Filled only by the success callback of getSelectedStoreTime; goToStoreDateTimePick reads it,
     * so calling that earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var storePickupDateTime: StorePickupDateTime
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Comes from the arguments and is non-null only when a date was chosen before;
     * goToStoreDateTimePick forwards it together with selectedTimeId.
     */
    private var calendar: Calendar? = null
    private var locationIndex = 0
    private var selectedTimeId: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectLocationBinding.inflate(inflater, container, false)
        val view = binding.root

        // Default texts are set first and then overwritten only by translation values that are
        // present.
        binding.text.text = getString(R.string.select_location)
        binding.searchEditText.hint = getString(R.string.enter_your_zip_code)
        CartActivity.shippingData?.apply {
            translations?.pickup?.apply {
                locationLabel?.let {
                    binding.text.text = it
                }
                locationPlaceholder?.let {
                    binding.searchEditText.hint = it
                }
            }
        }
        // Must run before the arguments block, because that block calls setSelectedPosition on the
        // adapter created here; it also starts the first page request.
        initViews()

        arguments?.let {
            // Android 13 (API 33) and above use the typed getSerializable; older versions use the
            // untyped one with a cast.
            calendar = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("calendar", Calendar::class.java)
            } else {
                it.getSerializable("calendar") as Calendar?
            }
            // getInt returns 0 when the key is missing, so without arguments the first location is
            // preselected.
            locationIndex = it.getInt("location_index")

            selectedTimeId = it.getInt("selected_time_id")

            storeAdapter.setSelectedPosition(locationIndex)
        }
        // The search field is hidden when the maps key is null or empty; if shippingData itself is
        // null the layout's own visibility is kept.
        if (CartActivity.shippingData != null){
            if (CartActivity.shippingData!!.googleMapsApiKey != null){
                binding.searchEditText.visibility =
                    if (CartActivity.shippingData!!.googleMapsApiKey!!.isEmpty())
                        View.GONE else View.VISIBLE
            }else{
                binding.searchEditText.visibility = View.GONE
            }
        }
        binding.selectPickupDateTime.setOnClickListener {
            // Saves the selection in the view model, whose observer restores it on the adapter
            // when this view is created again.
            sharedViewModel.setSelectedLocation(storeAdapter.getSelectedPosition())

            // Locations with a date picker need their time slots first; all others are returned
            // straight to the calling activity.
            if (storeAdapter.getLocation().date_picker_enabled) {
                val locationId = storeAdapter.getLocation().id
                // The button is swapped for a spinner until either callback restores it, so it
                // can't be tapped again mid-request.
                binding.progressBar.visibility = View.VISIBLE
                binding.selectPickupDateTime.visibility = View.GONE

                deliveryOptionUseCase.getSelectedStoreTime({
                    // The view may have been destroyed while the request was running.
                    if (_binding == null) return@getSelectedStoreTime
                    storePickupDateTime = it
                    goToStoreDateTimePick()
                    binding.progressBar.visibility = View.GONE
                    binding.selectPickupDateTime.visibility = View.VISIBLE

                }, {
                    if (_binding == null) return@getSelectedStoreTime
                    binding.progressBar.visibility = View.GONE
                    binding.selectPickupDateTime.visibility = View.VISIBLE

                }, locationId.toString(), CartActivity.data)
            } else {
                // The caller reads these extras from the result intent; location_index lets it
                // preselect the same row next time.
                val intent = Intent().apply {
                    putExtra("type", getString(R.string.store_pickup))
                    putExtra("location", storeAdapter.getLocation())
                    putExtra("location_index", storeAdapter.getSelectedPosition())
                }
                requireActivity().setResult(Activity.RESULT_OK, intent)
                requireActivity().finish()
            }
        }
        return view
    }

    private fun initViews() {
        // Generate session token
        sessionToken = UUID.randomUUID().toString().replace("-", "")

        // Assign recyclerview
        storesRecyclerView = binding.storesRecyclerView

        val manager = LinearLayoutManager(requireContext())
        // The adapter wraps the same list object that the loaders later fill.
        storeAdapter = StoreAdapter(locations)

        storesRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = manager
            addItemDecoration(DividerItemDecoration(context, LinearLayoutManager.VERTICAL))
            adapter = storeAdapter
        }

        // On this first call currentPage goes from 0 to 1 and the list is empty, so fetchStoreData
        // always sends a request even though totalPages is still 0.
        fetchStoreData()
        storesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // isScrolling is only raised by a user drag, so layout passes after
                // notifyDataSetChanged cannot trigger a page load on their own.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    isScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                currentItems = manager.childCount
                totalItems = manager.itemCount
                scrollOutItems = manager.findFirstVisibleItemPosition()

                // Example: with 10 rows visible, the first visible at position 40 and 50 items in
                // all, 10 + 40 == 50 means the end is reached; clearing isScrolling allows one
                // load per drag.
                if (isScrolling && (currentItems + scrollOutItems == totalItems)) {
                    isScrolling = false
                    if (isLocationWithLatLng){
                        fetchStoresByLatLng(latitude, longitude)
                    }else{
                        fetchStoreData()
                    }
                }
            }
        })

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(input: CharSequence, start: Int, before: Int, count: Int) {
                // Fewer than 3 characters hides the suggestions instead of querying.
                if (input.length >= 3) {
                    // Check if the suggestion is clicked or typed
                    if (!isSuggestionClicked) {
                        fetchPlaceSuggestions(input.toString())
                    }
                } else {
                    // hide the place suggestions
                    binding.placeSuggestionsParent.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
    }

    private fun fetchPlaceSuggestions(input: String) {
        GoogleMapPlaceUseCase().getPlaceAutocomplete({ placePredictionResponse ->
            placePredictionResponse.predictions?.let { placePredictionList ->
                if (placePredictionList.isNotEmpty()) {
                    // show the place suggestions
                    binding.placeSuggestionsParent.visibility = View.VISIBLE
                    // Fresh predictions mean the user is typing again, so the flag is cleared.
                    isSuggestionClicked = false
                    // A new adapter is built for each response, replacing the previous suggestion
                    // list.
                    val placeSuggestionsAdapter = PlaceSuggestionsAdapter(
                        placePredictionList,
                        object : PlaceSuggestionsAdapter.AdapterCallbacks {
                            override fun onItemSelected(prediction: PlacePrediction.Prediction?) {
                                isSuggestionClicked = true
                                binding.placeSuggestionsParent.visibility = View.GONE // Hide place suggestions
                                binding.progressBarCenter.visibility = View.VISIBLE
                                binding.searchEditText.setText(prediction!!.description)
                                // Moves the cursor to the end of the text that was just set.
                                binding.searchEditText.setSelection(binding.searchEditText.text.length)
                                // Resolves the chosen place to coordinates, which then reloads the
                                // store list near it.
                                this@SelectLocationFragment.getLatLng(prediction.place_id)
                                AppUtils.hideKeyboard(requireActivity())
                            }

                        })
                    binding.placeSuggestionsRecyclerView.adapter = placeSuggestionsAdapter
                } else {
                    // hide the place suggestions
                    binding.placeSuggestionsParent.visibility = View.GONE
                }
            }
        }, {
            // On failure the snackbar is shown and the suggestion panel is left as it was.
            Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                .show()
        }, input, CartActivity.shippingData!!.googleMapsApiKey!!,
            "description,place_id", sessionToken, "country:us|country:pr")
    }

    internal fun getLatLng(placeId: String) {
        googleMapPlaceUseCase.getLatLng({ geoCoordinate ->
            isSuggestionClicked = false
            isLocationWithLatLng = true
            // Reset to 0 so that fetchStoresByLatLng increments it to 1, which makes its callback
            // clear the old list before adding the nearby stores.
            currentPage = 0

            geoCoordinate.result?.geometry?.location?.let { location ->
                latitude = location.lat
                longitude = location.lng
                fetchStoresByLatLng(latitude, longitude)
            } ?: run { binding.progressBarCenter.visibility = View.GONE }
        }, {
            Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                .show()
            isSuggestionClicked = false
            binding.progressBarCenter.visibility = View.GONE
        }, placeId, "geometry", CartActivity.shippingData!!.googleMapsApiKey!!, sessionToken,
            "country:us|country:pr")
    }

    private fun fetchStoresByLatLng(latitude: Double, longitude: Double) {
        /** If currentPage equals to 1 too means we will coming from getLatLng call
         * We do this to avoid pagination loader is showing after showing
         * the other progressbarCenter progress bar
         */
        if (++currentPage != 1){
            binding.progressBarPagination.visibility = View.VISIBLE
        }

        deliveryOptionUseCase.getStorePickupByLatLng({
            if (_binding == null) return@getStorePickupByLatLng
            // We will clear the array list if current page is 1 coming from fetchStoresByLatLng
            if (currentPage == 1){
                binding.progressBarCenter.visibility = View.GONE
                locations.clear()
            }

            it.locations?.let { locations ->
                this.locations.addAll(locations)
                storeAdapter.notifyDataSetChanged()
                binding.selectPickupDateTime.isEnabled = true
                binding.selectPickupDateTime.setBackgroundResource(R.drawable.button_background_black)
                binding.progressBarPagination.visibility = View.GONE
                // call set storedatetime if currentPage equals to 1
                if (currentPage == 1){
                    // Updates the empty-state text and the button label from the first page only.
                    setLocationData(this.locations)
                }
            }
            // Update the currentPage and totalPages
            it.pagination?.let { pagination ->
                totalPages = pagination.total_pages
                // The server's page number overwrites the local counter, so the next scroll
                // requests the page after it.
                currentPage = pagination.current_page
            }
        }, {
            if (_binding == null) return@getStorePickupByLatLng
            Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                .show()
            binding.progressBarPagination.visibility = View.GONE
            binding.progressBarCenter.visibility = View.GONE
            // Undoes the increment so the next scroll retries the same page.
            currentPage--
        }, currentPage, latitude, longitude, CartActivity.data)
    }

    /**
     * Chooses the empty-state view and the button label from the location the adapter currently
     * has selected.
     */
    private fun setLocationData(locations: MutableList<Location>) {
        if (locations.isEmpty()) {
            // show no locations available text view
            binding.noLocations.visibility = View.VISIBLE
        } else {
            binding.noLocations.visibility = View.GONE
            // The whole condition reduces to date_picker_enabled: when it holds, the label asks
            // for a pickup date and time, otherwise it says proceed to checkout.
            if ((storeAdapter.getLocation().date_picker_enabled && storeAdapter.getLocation().time_picker_enabled)
                || storeAdapter.getLocation().date_picker_enabled) {
                binding.selectPickupDateTime.text = getString(R.string.select_pickup_date_time)
            } else {
                binding.selectPickupDateTime.text = getString(R.string.proceed_to_checkout)
            }
        }
    }

    private fun fetchStoreData() {
        // Load the next page only while pages remain, or when nothing has been loaded yet
        if (++currentPage <= totalPages || locations.isEmpty()) {

            /* Show the pagination progress bar only if the current page is higher than 1,
             * if currentPage is 1 then display the center loading progress bar
             */
            if (currentPage != 1) {
                binding.progressBarPagination.visibility = View.VISIBLE
            } else {
                binding.progressBarCenter.visibility = View.VISIBLE
            }
            deliveryOptionUseCase.getStorePickup({
                if (_binding == null) return@getStorePickup
                // New rows are appended; this loader never clears the list.
                locations.addAll(it.locations)
                storeAdapter.notifyDataSetChanged()

                binding.selectPickupDateTime.setBackgroundResource(R.drawable.button_background_black)
                binding.selectPickupDateTime.isEnabled = true

                // Hide the pagination progress bar
                binding.progressBarPagination.visibility = View.GONE
                binding.progressBarCenter.visibility = View.GONE

                // Get the current page and total pages of response from api
                totalPages = it.pagination.total_pages
                // Server values replace the local counters, keeping the next scroll in step with
                // what was actually loaded.
                currentPage = it.pagination.current_page

                // Show location availability data only if current page is 1
                // To avoid calling this function every time
                if (currentPage == 1) {
                    setLocationData(locations)
                }
            }, {
                if (_binding == null) return@getStorePickup
                Snackbar.make(binding.root, R.string.something_went_wrong, Snackbar.LENGTH_SHORT)
                    .show()
                binding.progressBarPagination.visibility = View.GONE
                binding.progressBarCenter.visibility = View.GONE
                // Restores the counter so the failed page is requested again on the next scroll.
                currentPage--

            }, currentPage, CartActivity.data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment instance, which stays alive on the back stack
        // while its view is destroyed. It is assigned here, after onCreateView, and the button
        // listener reads it only on click.
        sharedViewModel = ViewModelProviders.of(this).get(SharedViewModel::class.java)
        val selectedLocationLiveData = sharedViewModel.selectedLocation
        // LiveData delivers its last value to a newly attached observer, so a recreated view gets
        // the previously saved selection back on its new adapter.
        selectedLocationLiveData.observe(viewLifecycleOwner, Observer { position ->
            position?.let {
                storeAdapter.setSelectedPosition(position)
            }
        })
    }

    internal fun goToStoreDateTimePick() {
        val bundle = Bundle()
        bundle.putParcelable("store_pickup_datetime", storePickupDateTime)
        bundle.putParcelable("location", storeAdapter.getLocation())
        bundle.putInt("location_index", storeAdapter.getSelectedPosition())
        // selected_time_id and calendar are passed on only when a calendar came in with this
        // fragment's own arguments.
        if (calendar != null) {
            bundle.putInt("selected_time_id", selectedTimeId)
            bundle.putSerializable("calendar", calendar)
        }
        val fragment = StoreDatePickFragment()
        fragment.arguments = bundle
        // fragmentManager is nullable, so when the fragment isn't attached no transaction is made;
        // addToBackStack lets Back return to this list.
        val transaction = fragmentManager?.beginTransaction()
        transaction?.replace(
            R.id.root_frame, fragment)
        transaction?.addToBackStack(null)
        transaction?.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks see the null and return without touching views.
        _binding = null
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The cast assumes the AdapterView's items are Location objects; their id is shown in a
        // short toast.
        val clickedLocation = parent?.getItemAtPosition(position) as Location

        Toast.makeText(context, clickedLocation.id.toString(), Toast.LENGTH_SHORT).show()
    }
}

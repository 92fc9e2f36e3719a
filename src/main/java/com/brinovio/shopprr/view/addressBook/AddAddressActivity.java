/*
 * Screen that collects a mailing address and sends it to the Shopify Storefront
 * customerAddressCreate mutation, authorised by the customer token kept in shared preferences.
 * Tapping save disables the form through showProgressBar, then saveUserAddress sends the mutation.
 * If the server reports no user errors, it either chains into setDefaultAddress (when the default
 * box is checked) or closes the screen. Any error shows a snackbar and re-enables the form through
 * hideProgressBar. The country field opens a bottom sheet, and the chosen country comes back
 * through onButtonClick.
 */
package com.brinovio.shopprr.view.addressBook;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brinovio.shopprr.GraphClientHelper;
import com.brinovio.shopprr.R;
import com.brinovio.shopprr.databinding.ActivityAddAddressBinding;
import com.brinovio.shopprr.util.CallbackExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.r0adkll.slidr.Slidr;
import com.shopify.buy3.GraphCallResult;
import com.shopify.buy3.GraphClient;
import com.shopify.buy3.Storefront;
import com.shopify.graphql.support.ID;

import java.util.List;

import kotlin.Unit;

/**
 * Implements the country click callback so the bottom sheet can write its choice back into this
 * form.
 */
public class AddAddressActivity extends AppCompatActivity
        implements CountryAdapter.OnCountryClick {
    private ActivityAddAddressBinding binding;
    /**
     * Built once in onCreate and shared by both mutations.
     */
    private GraphClient graphClient;
    /**
     * Replaced by a new sheet on every tap of the country field.
     */
    CountryBottomSheet countryBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Slidr.attach(this);
        setSupportActionBar(binding.toolbar);
        // Not null here, because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle(R.string.add_address);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        graphClient = GraphClientHelper.getGraphClient(this);

        // The token is read once, when the screen is created, so a token stored later is not
        // picked up. A missing key gives an empty string, which is passed on unchanged.
        SharedPreferences preferences =
                getSharedPreferences("TokenPref", Context.MODE_PRIVATE);
        String token = preferences.getString("token", "");
        // Fields are read and trimmed at tap time. Empty fields are sent as empty strings, since
        // there is no check before the request.
        binding.saveAddress.setOnClickListener(view -> {
            showProgressBar();
            saveUserAddress(view, token, binding.firstName.getText().toString().trim(),
                    binding.lastName.getText().toString().trim(),
                    binding.streetAddress.getText().toString().trim(),
                    binding.aptSuitOther.getText().toString().trim(),
                    binding.city.getText().toString().trim(),
                    binding.state.getText().toString().trim(),
                    binding.country.getText().toString().trim(),
                    binding.zipcode.getText().toString().trim(),
                    binding.phoneNumber.getText().toString().trim());
        });

        binding.country.setOnClickListener(view -> {
            showBottomSheet();
        });
    }

    /**
     * Passes this activity into the sheet so a selected country returns through onButtonClick.
     */
    private void showBottomSheet() {
        countryBottomSheet = new CountryBottomSheet(this);
        countryBottomSheet.show(getSupportFragmentManager(),
                "CountryBottomSheet");
    }

    /**
     * Maps the form onto MailingAddressInput: the apartment field becomes address2 and the state
     * field becomes province. The result is handled asynchronously, and the progress state stays
     * on until one of its branches ends it.
     */
    void saveUserAddress(View v, String token,
                         String firstName, String lastName,
                         String streetAddress,
                         String aptSuitOther, String city,
                         String state, String country,
                         String zipcode, String phone) {
        Storefront.MailingAddressInput input = new Storefront.MailingAddressInput()
                .setAddress1(streetAddress)
                .setAddress2(aptSuitOther)
                .setCity(city)
                .setCountry(country)
                .setFirstName(firstName)
                .setLastName(lastName)
                .setProvince(state)
                .setPhone(phone)
                .setZip(zipcode);
        // Asks for the created address fields plus customerUserErrors, because validation problems
        // come back as data in a successful response, not as a call failure.
        Storefront.MutationQuery query = Storefront.mutation(mutation -> mutation
                .customerAddressCreate(token, input,
                        payloadQuery -> payloadQuery.customerAddress(addressQuery -> addressQuery
                                .address1()
                                .address2()
                                .zip()
                                .firstName()
                                .lastName()
                                .city()
                                .phone()
                                .country()
                                .province())
                                .customerUserErrors(errorQuery ->
                                        errorQuery
                                            .field()
                                            .message()
                                            .code())
                )
        );
        // The callback is delivered on the handler from CallbackExecutors.createDefault(). It must
        // return Unit.INSTANCE because the SDK callback is a Kotlin function type.
        graphClient.mutateGraph(query).enqueue(CallbackExecutors.createDefault().handler(),
                results -> {
                    if (results instanceof GraphCallResult.Success) {
                        Storefront.Mutation data = (Storefront.Mutation)
                                ((GraphCallResult.Success<Storefront.Mutation>) results)
                                        .getResponse().getData();
                        Storefront.CustomerAddressCreatePayload customerAddressCreate =
                                data.getCustomerAddressCreate();
                        // A null payload re-enables the form without showing any message.
                        if (customerAddressCreate != null) {
                                List<Storefront.CustomerUserError> customerUserErrors =
                                        customerAddressCreate.getCustomerUserErrors();
                            // Only the first user error is shown, even when the server returns
                            // several.
                            if (customerUserErrors != null
                                    && !customerUserErrors.isEmpty()) {
                                Snackbar.make(v, customerUserErrors.get(0)
                                        .getMessage(), Snackbar.LENGTH_SHORT).show();
                                    hideProgressBar();
                            } else {
                                // The checkbox was disabled during the request, so its value still
                                // matches what the user chose before tapping save.
                                if (binding.setDefault.isChecked()) {
                                    // The progress state is kept on here, because
                                    // setDefaultAddress either finishes the screen or hides it
                                    // itself.
                                    setDefaultAddress(customerAddressCreate.getCustomerAddress().getId(),
                                            token, v);
                                } else {
                                    // Progress is not hidden because the screen is closing.
                                    finish();
                                }
                            }
                        } else {
                            hideProgressBar();
                        }
                    }
                    else {
                        // Every result that is not a Success is cast to Failure, and its error
                        // message is shown.
                        Snackbar.make(v, ((GraphCallResult.Failure<Storefront.Mutation>)
                                        results).getError().getMessage(),
                                Snackbar.LENGTH_SHORT).show();
                        hideProgressBar();
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Second step, run only after the address was created: marks the new address id as the
     * customer's default. The customer fields are selected only because the payload query needs at
     * least one field.
     */
    private void setDefaultAddress(ID id, String token, View v) {
        Storefront.MutationQuery mutationQuery = Storefront
                .mutation(mutation -> mutation
                        .customerDefaultAddressUpdate(token, id,
                                payloadQuery -> payloadQuery.customer(customerQuery -> customerQuery
                                .firstName()
                                .lastName())
                                .customerUserErrors(errorQuery -> errorQuery
                                        .field()
                                        .message()
                                        .code())));

        graphClient.mutateGraph(mutationQuery).enqueue(CallbackExecutors
                .createDefault().handler(), results -> {
                    if (results instanceof GraphCallResult.Success) {
                        // A non-empty user error list counts as failure even though the call
                        // itself succeeded.
                        if (!((GraphCallResult.Success<Storefront.Mutation>) results)
                        .getResponse().getData().getCustomerDefaultAddressUpdate()
                                .getCustomerUserErrors().isEmpty()) {
                            Snackbar.make(v, ((GraphCallResult.Success<Storefront.Mutation>) results)
                            .getResponse().getData().getCustomerDefaultAddressUpdate()
                            .getCustomerUserErrors().get(0).getMessage(), Snackbar.LENGTH_SHORT).show();
                            hideProgressBar();
                        } else {
                            // The address was both created and set as default, so the screen
                            // closes.
                            finish();
                        }
                    } else {
                        Snackbar.make(v, ((GraphCallResult.Failure<Storefront.Mutation>) results)
                        .getError().getMessage(), Snackbar.LENGTH_SHORT).show();
                        hideProgressBar();
                    }
                    return Unit.INSTANCE;
                });
    }

    /**
     * Disables every input, including the default checkbox, so the form cannot change while a
     * request is running. hideProgressBar must undo exactly this same list of views.
     */
    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.saveAddress.setVisibility(View.GONE);
        binding.firstName.setEnabled(false);
        binding.lastName.setEnabled(false);
        binding.streetAddress.setEnabled(false);
        binding.aptSuitOther.setEnabled(false);
        binding.city.setEnabled(false);
        binding.state.setEnabled(false);
        binding.country.setEnabled(false);
        binding.zipcode.setEnabled(false);
        binding.setDefault.setEnabled(false);
        binding.phoneNumber.setEnabled(false);
    }

    /**
     * Mirror of showProgressBar. A field added to one method must be added to the other, or it
     * stays disabled or editable by mistake.
     */
    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
        binding.saveAddress.setVisibility(View.VISIBLE);
        binding.firstName.setEnabled(true);
        binding.lastName.setEnabled(true);
        binding.streetAddress.setEnabled(true);
        binding.aptSuitOther.setEnabled(true);
        binding.city.setEnabled(true);
        binding.state.setEnabled(true);
        binding.country.setEnabled(true);
        binding.zipcode.setEnabled(true);
        binding.setDefault.setEnabled(true);
        binding.phoneNumber.setEnabled(true);
    }

    /**
     * Up navigation simply finishes, and any address that was typed but not saved is discarded.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Called with the country picked in the bottom sheet. This text is what saveUserAddress later
     * sends as the country.
     */
    @Override
    public void onButtonClick(String country) {
        binding.country.setText(country);
    }
}

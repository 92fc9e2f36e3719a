/*
 * Shows one row per product option, each with a chip group of that option's values, and keeps the
 * current choice for every option. On bind, an option takes its first value. A chip change updates
 * two maps: productVariantMap, keyed by option name plus a "price" key, and selectedOptionsMap,
 * keyed by position. Every bind and every chip change calls fetchSelectedVariant, which passes the
 * map to the callback and then asks a fresh RealProductViewModel for the matching variant. The
 * variant's price goes back through the callback and onVariantSubscriptionSelected. Rows whose
 * first value is "Default Title" or "O/S" are hidden but still record their choice.
 */
package com.brinovio.shopprr.view.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinovio.shopprr.R;
import com.brinovio.shopprr.domain.model.ProductDetails;
import com.brinovio.shopprr.room.appMain.RoomAppMainUseCase;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

public class ProductVariantsAdapter extends RecyclerView.Adapter<ProductVariantsAdapter.ViewHolder> {
  private final Context context;
  private final List<ProductDetails.Option> option;
  private final ProductDetails product;
  private final SelectedVariantCallback selectedVariantCallback;
  private final LifecycleOwner lifecycleOwner;
  private final RealProductViewModel realProductViewModel;
  private final OnVariantSubscriptionSelected onVariantSubscriptionSelected;


  /**
   * Option name to chosen value, plus "price". The same instance is handed to every callback, so
   * receivers see its later changes.
   */
  private final HashMap<String, Object> productVariantMap = new HashMap<>();
  /**
   * Adapter position to chosen value; getSelectedInputs reads it to build the variant query.
   */
  private final HashMap<Integer, Object> selectedOptionsMap = new HashMap<>();

  public ProductVariantsAdapter(ProductDetails product, List<ProductDetails.Option> option, Context context, SelectedVariantCallback selectedVariantCallback, LifecycleOwner lifecycleOwner, RealProductViewModel realProductViewModel, OnVariantSubscriptionSelected onVariantSubscriptionSelected) {
    this.option = option;
    this.context = context;
    this.product = product;
    try {
      this.selectedVariantCallback = selectedVariantCallback;
    } catch (ClassCastException e) {
      throw new ClassCastException("Activity must implement AdapterCallback.");
    }
    this.lifecycleOwner = lifecycleOwner;
    this.realProductViewModel = realProductViewModel;
    this.onVariantSubscriptionSelected = onVariantSubscriptionSelected;

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_variant_item, parent, false);
    return new ProductVariantsAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // Each bind resets the price to the first variant's and this option to its first value,
    // matching the chip that setUpChipGroup checks.
    productVariantMap.put("price", product.variants.get(0).price);
    productVariantMap.put(option.get(position).name, product.options.get(position).values.get(0));
    // Placeholder options are hidden, yet their value is still stored so the query covers every
    // option.
    if (!option.get(position).values.get(0).equals("Default Title") && !option.get(position).values.get(0).equals("O/S")) {
      holder.itemView.setVisibility(View.VISIBLE);
      // Restores the params saved when the holder was created, since a recycled holder may still
      // carry the 0x0 params of the hidden branch.
      holder.itemView.setLayoutParams(holder.layoutParams);
      holder.attribute.setText(option.get(position).name);
      setUpChipGroup(option.get(position).values, holder);
      selectedOptionsMap.put(position, option.get(position).values.get(0));
      fetchSelectedVariant(product.id, getSelectedInputs(), lifecycleOwner, productVariantMap);
      // Set after the chips are rebuilt; it replaces any listener left from an earlier bind of
      // this holder.
      holder.chipGroup.setOnCheckedChangeListener((view, id) -> {
        // With no chip checked the id is View.NO_ID, no chip is found, and the choice stays as it
        // was.
        Chip chip = view.findViewById(view.getCheckedChipId());
        if (chip != null) {
          // Chip ids equal their index in the values list, so the checked id picks the value; the
          // price stored is that of the variant of every chosen value.
          productVariantMap.replace(option.get(position).name, product.options.get(position).values.get(id));
          selectedOptionsMap.put(position, option.get(position).values.get(id));
          for (ProductDetails.Variant variant : product.variants) {
            boolean chosen = true;
            // A variant matches only when each of its options equals the value stored under that
            // name; a missing key gives null and fails. Example: with Size=M and Color=Red stored,
            // only a variant with exactly those values sets the price; if several match, the last
            // one wins.
            for (ProductDetails.SelectedOption selected : variant.selectedOptions) chosen &= selected.value.equals(productVariantMap.get(selected.name));
            if (chosen) productVariantMap.replace("price", variant.price);
          }

          fetchSelectedVariant(product.id, getSelectedInputs(), lifecycleOwner, productVariantMap);
        }
      });
    } else {
      selectedOptionsMap.put(position, option.get(position).values.get(0));
      fetchSelectedVariant(product.id, getSelectedInputs(), lifecycleOwner, productVariantMap);
      holder.itemView.setVisibility(View.GONE);
      // Zero size keeps the hidden row from taking space; binding a visible row into this holder
      // restores the saved params.
      holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
    }
  }

  @Override
  public int getItemCount() {
    // Hidden placeholder options count too, so positions line up with the option list.
    return option.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    TextView attribute;
    ChipGroup chipGroup;
    ViewGroup.LayoutParams layoutParams;

    public ViewHolder(View view) {
      super(view);
      // Params from inflation, kept so a row hidden earlier can be shown again.
      this.layoutParams = view.getLayoutParams();
      this.attribute = view.findViewById(R.id.attribute);
      this.chipGroup = view.findViewById(R.id.chipGroup);
    }
  }

  /**
   * One input per option, in position order, named by the option and valued by the current choice.
   */
  List<Storefront.SelectedOptionInput> getSelectedInputs() {
    List<Storefront.SelectedOptionInput> allInputs = new ArrayList<>();
    for (int i = 0; i < option.size(); i++) {
      // Positions not yet bound have no map entry and use their first value, as binding would.
      Object value = selectedOptionsMap.containsKey(i) ? selectedOptionsMap.get(i) : option.get(i).values.get(0);
      allInputs.add(new Storefront.SelectedOptionInput(option.get(i).name, String.valueOf(value)));
    }
    return allInputs;
  }

  String getSelectedVariantPrice(ProductDetails.Variant selectedVariant) {
    // A variant with any metafield reports the first metafield's value instead of its price; a
    // null variant gives "".
    return selectedVariant != null ? selectedVariant.metafields.isEmpty() ? selectedVariant.price.toString() : selectedVariant.metafields.get(0).getValue() : "";
  }

  /**
   * The callback gets the map at once and again once the price arrives. Each call loads app
   * settings, builds a new view model and observes its LiveData for as long as lifecycleOwner
   * lives. If settings fail to load, nothing is fetched and no second callback comes.
   */
  private void fetchSelectedVariant(String id, List<Storefront.SelectedOptionInput> inputs, LifecycleOwner lifecycleOwner, HashMap<String, Object> productVariantMap) {
    selectedVariantCallback.getChipData(productVariantMap);
    new RoomAppMainUseCase(context).getAppMain(appMain -> {
      RealProductViewModel realProductViewModel = new RealProductViewModel(id, context, appMain);
      realProductViewModel.fetchSelectedVariant(id, inputs, context);
      realProductViewModel.selectedVariantLiveData().observe(lifecycleOwner, productDetails -> {
        String selectedVariantPrice = getSelectedVariantPrice(productDetails.selectedVariant);
        selectedVariantCallback.getSelectedVariantPrice(productVariantMap, selectedVariantPrice);
        this.onVariantSubscriptionSelected.onVariantSubscriptionSelected();

      });
      return Unit.INSTANCE;
    }, error -> Unit.INSTANCE);

  }

  /**
   * Chips get ids 0, 1, 2… in value order, and only the first is checked; the checked-change
   * listener indexes values by these ids.
   */
  private void setUpChipGroup(List<String> listDataChild, ViewHolder holder) {
    holder.chipGroup.removeAllViews();
    int i = 0;
    for (final String category : listDataChild) {
      Chip chip1 = new Chip(context, null, R.attr.CustomChipChoice);
      chip1.setId(i);
      chip1.setText(category);
      if (i == 0) {
        chip1.setChecked(true);
      }
      holder.chipGroup.addView(chip1);
      i++;
    }
  }
}

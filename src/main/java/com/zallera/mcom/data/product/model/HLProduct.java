/*
 * Holds one catalog style parsed by Gson and derives display data from it. getSkus merges the
 * embedded skus and per-color size variations into one list. skusColorMap groups that list by
 * upper-cased color, and skuForColorAndSize picks and remembers a sku for the current color and
 * size. Prices, images and swatches come from the ProductDelegate, with zero, false or null when
 * it is null. The formatted* methods turn these into labels, showing a min-max range while no size
 * is chosen. The sku and color caches are filled on first use and never refreshed, so styleData
 * must be set before any getter runs.
 */
package com.zallera.mcom.data.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallera.mcom.data.model.HLHalLinkMap;
import com.zallera.mcom.data.model.catalog.HLImageLinks;
import com.zallera.mcom.data.model.catalog.HLSizeSku;
import com.zallera.mcom.data.model.catalog.HLSku;
import com.zallera.mcom.data.model.catalog.HLStyleData;
import com.zallera.mcom.data.model.catalog.HLStylePriceRange;
import com.zallera.mcom.data.model.catalog.SkuAvail;
import com.zallera.mcom.data.preferences.PreferenceHelper;
import com.zallera.mcom.data.product.ProductReviewConnector;
import com.zallera.mcom.data.product.ProductReviews;
import com.zallera.mcom.data.product.model.offer.Sku;
import com.zallera.mcom.domain.product.SearchProductDelegate;
import com.zallera.mcom.domain.product.model.ProductColorSwatch;
import com.zallera.mcom.helper.HLStringFormatter;
import com.zallera.mcom.helper.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class HLProduct
		implements Cloneable, Comparable<HLProduct>, ProductViewDetails, TrackingProduct, ProductReviewConnector {

	/**
	 * Only read by formattedDeliveryLabel, where it appends the upgrade sentence.
	 */
	@SerializedName("qualifies_expedited_shipping")
	public boolean qualifiesExpeditedShipping = false;

	public enum Source {
		FLASH_EVENT, SEARCH
	}

	/**
	 * Every delegating method below checks this for null and falls back to 0, false or null
	 * instead of calling it.
	 */
	public ProductDelegate delegate = new SearchProductDelegate();
	@SerializedName(alternate = "copy", value = "description")
	public String description;
	public String care;
	public String material;

	@SerializedName("style_id")
	public String styleId;

	@SerializedName("style_num")
	public String styleNum;

	@SerializedName(alternate = "fiber", value = "fiber_content")
	public String fiber;
	public String name;
	public String department;
	public String division;
	public String category;
	public Double weight;

	public SkuAvail availStatus;
	@SerializedName(alternate = "brand", value = "brand_name")
	public String brand;

	@SerializedName(alternate = "more_info", value = "additional_details")
	public String additionalDetail;
	public String productDetail;
	@SerializedName(alternate = "additional_info", value = "additional_information")
	public String additionalInformation;

	@SerializedName("web_style_id")
	public int webStyleId;

	public List<HLSku> skus;
	/**
	 * Filled lazily by skusColorMap. With serialize=false, Gson skips it when writing JSON if the
	 * Gson instance honours Expose annotations.
	 */
	@Expose(serialize = false)
	private LinkedHashMap<String, List<HLSku>> colorSizesMap;
	public String defaultColorName;
	public String selectedColor;
	public String selectedSize;
	/**
	 * Written by skuForColorAndSize and reused while it still matches selectedColor (and
	 * selectedSize when one is set).
	 */
	private HLSku selectedSku;

	@SerializedName(alternate = "flash_event_id", value = "event_id")
	public Integer eventId;

	public List<Object> shops;

	@SerializedName("country_exclusions")
	public List<Object> countryExclusions;

	@SerializedName("price_range")
	public HLStylePriceRange priceRange;

	@SerializedName("_embedded")
	public HLStyleData styleData;

	public List<HLProductCollections> collections;

	@SerializedName("choke_hazard")
	public boolean chokeHazard;

	@SerializedName("qualifies_free_shipping")
	public boolean qualifiesFreeShipping;

	public String productName;
	public ProductReviews productReviews;
	public boolean isReviewCallMade;

	@SerializedName("_links")
	public HLHalLinkMap links;
	public List<HLImageLinks> images;

	@SerializedName("class")
	public String productClass;

	@SerializedName("sub_class")
	public String subClass;

	@SerializedName("ship_description")
	public String shipDescription;

	@SerializedName("ship_code")
	public String shipCode;

	@SerializedName("ship_time")
	public String shipTime;

	public String deliveryTimeframe;

	public String source;

	@SerializedName("max_items_per_person")
	public Integer maxItemsPerPerson;

	/**
	 * Longest size string seen while skusColorMap builds its map; stays 0 until then, and is
	 * copied onto each sku in getSalePriceRangeForColor.
	 */
	private int maxSizeNameLength;

	public Source productSource = Source.SEARCH;

	public Boolean clearance;

	@Override
	public String fullCategory() {
		// Example: division "Women", department "Shoes", no class, subClass "Boots" gives
		// "Women/Shoes/Boots". Without a division it falls back to "event/<id>", or "" when no
		// event id resolves.
		String category = "";
		if (division != null) {
			category += division;
			category += department != null ? "/" + department : "";
			category += productClass != null ? "/" + productClass : "";
			category += subClass != null ? "/" + subClass : "";
		} else if (eventId() != null) {
			category = "event/" + eventId();
		}
		return category;
	}

	@Override
	public String brand() {
		return brand;
	}

	@Override
	public String selectedColor() {
		return selectedColor;
	}

	@Override
	public String sku() {
		// Takes the first sku in the selected color's list from skusColorMap; "" when no color is
		// selected or the color has no skus.
		String sku = "";
		if (getColorSkus(selectedColor) != null && getColorSkus(selectedColor).size() > 0)
			sku = getColorSkus(selectedColor).get(0).sku;
		return sku;
	}

	public boolean isPersistent() {
		// True when the embedded data has no event list; styleData must be non-null.
		return styleData.event == null;
	}

	public String getDefaultColorName() {
		// Filled once from the first sku's color; the result is upper-cased, or "" when there are
		// no skus.
		if (defaultColorName == null && getSkus() != null && !getSkus().isEmpty()) {
			defaultColorName = getSkus().get(0).color.toUpperCase();
		}

		return defaultColorName != null ? defaultColorName.toUpperCase() : "";
	}

	/**
	 * Set only when size variations exist; otherwise getSkus hands back styleData.skus directly
	 * each call.
	 */
	private List<HLSku> collectedSkus;

	@Override
	public List<HLSku> getSkus() {
		// Returns null when styleData is null and nothing is cached. The merged list starts with
		// styleData.skus and then adds the size skus of each variation color.
		if (collectedSkus == null && styleData != null) {
			if (styleData.skuVariations != null) {
				List<HLSku> allSkus = new ArrayList<>();
				if (styleData.skus != null) {
					allSkus.addAll(styleData.skus);
				}
				for (HLSku sku : styleData.skuVariations.colors) {
					// Each color entry's sizes become skus through HLSizeSku.toSku, with the color
					// entry passed alongside.
					allSkus.addAll(HLSizeSku.toSku(sku.sizes, sku));
				}

				collectedSkus = allSkus;

				return allSkus;
			} else {
				return styleData.skus;
			}
		} else {
			return collectedSkus;
		}
	}

	/**
	 * The first sku for each color and case-insensitive size wins. Example: (Red,S), (red,M),
	 * (RED,s) give {"RED": [S, M]}, and the third is dropped. Keys keep first-seen order. getSkus
	 * must be non-null, and every sku needs a color and a size.
	 */
	public LinkedHashMap<String, List<HLSku>> skusColorMap() {
		if (colorSizesMap == null) {
			// Raw LinkedHashMap, hence the casts when reading lists back out.
			LinkedHashMap map = new LinkedHashMap<String, List<HLSku>>();
			for (HLSku sku : getSkus()) {
				if (sku.size.length() > maxSizeNameLength) {
					maxSizeNameLength = sku.size.length();
				}
				if (!map.containsKey(sku.color.toUpperCase())) {
					map.put(sku.color.toUpperCase(), new ArrayList<HLSku>());
				}
				// keep only one sku per size within a color
				boolean shouldAdd = true;
				for (HLSku item : ((List<HLSku>) map.get(sku.color.toUpperCase()))) {
					if (item.size.equalsIgnoreCase(sku.size)) {
						shouldAdd = false;
						break;
					}
				}
				if (shouldAdd) {
					((List<HLSku>) map.get(sku.color.toUpperCase())).add(sku);
				}
			}
			colorSizesMap = map;
		}
		return colorSizesMap;
	}

	public SkuAvail getAvailability() {
		// Stops at the first in-stock sku. Otherwise the last on-hold or sold-out sku decides:
		// [ON_HOLD, SOLD_OUT] gives SOLD_OUT, and [SOLD_OUT, ON_HOLD] gives ON_HOLD. An empty list
		// stays IN_STOCK.
		SkuAvail avail = SkuAvail.SKU_IN_STOCK;
		for (HLSku sku : getSkus()) {
			if (sku.availStatus == SkuAvail.SKU_ON_HOLD) {
				avail = SkuAvail.SKU_ON_HOLD;
			} else if (sku.availStatus == SkuAvail.SKU_SOLD_OUT) {
				avail = SkuAvail.SKU_SOLD_OUT;
			} else if (sku.availStatus == SkuAvail.SKU_IN_STOCK) {
				avail = SkuAvail.SKU_IN_STOCK;
				break;
			}
		}
		return avail;
	}

	public SkuAvail getColorAvailability(String color) {
		if (color == null) {
			return getAvailability();
		} else {
			// Any in-stock sku of the color wins, then on-hold beats sold-out. A color with no
			// matching skus reports IN_STOCK.
			SkuAvail avail = SkuAvail.SKU_IN_STOCK;
			boolean inStock = false;
			boolean onHold = false;
			boolean soldOut = false;
			for (HLSku sku : getSkus()) {
				if (color.equalsIgnoreCase(sku.color)) {
					if (sku.availStatus == SkuAvail.SKU_IN_STOCK) {
						inStock = true;
						break;
					} else if (sku.availStatus == SkuAvail.SKU_ON_HOLD) {
						onHold = true;
					}
					if (sku.availStatus == SkuAvail.SKU_SOLD_OUT) {
						soldOut = true;
					}
				}
			}
			if (!inStock && onHold) {
				avail = SkuAvail.SKU_ON_HOLD;
			} else if (!inStock && soldOut) {
				avail = SkuAvail.SKU_SOLD_OUT;
			}
			return avail;
		}
	}

	public String sizeChartUrl() {
		// Three link relations are tried in fixed order and the first non-null wins; null if none
		// match. links must be non-null.
		String url = links.getLink("http://zallera.com/rels/images/size-chart");
		if (url == null) {
			url = links.getLink("http://zallera.com/rels/product/size-chart");
		}

		if (url == null) {
			url = links.getLink("http://zallera.com/rels/size-chart");
		}

		return url;

	}

	public Double defaultSalePrice(String color) {
		if (delegate != null) {
			return delegate.skuSalePrice(this, color);
		} else {
			return 0d;
		}
	}

	public Double defaultRegularPrice(String color) {
		if (delegate != null) {
			return delegate.defaultRegularPrice(this, color);
		} else {
			return 0d;
		}
	}

	public boolean isClearTheRAck(String color) {
		if (delegate != null) {
			return delegate.isCTR(this, color);
		} else {
			return false;
		}
	}

	public Double defaultRetailPrice() {
		if (delegate != null) {
			Double price = delegate.defaultRetailPrice(this);
			// Returns 0 when the retail price is not above the default color's sale price, e.g.
			// retail 40 and sale 40 give 0, which formattedRetailPrice shows as "". This reads the
			// defaultColorName field, so the check is skipped until getDefaultColorName or a
			// caller has set it.
			if (defaultColorName != null && price <= defaultSalePrice(defaultColorName)) {
				price = 0d;
			}
			return price;
		} else {
			return 0d;
		}
	}

	public Double defaultClearance() {
		if (delegate != null) {
			return delegate.defaultClearance(this);
		} else {
			return 0d;
		}
	}

	public String defaultImageUrl() {
		if (delegate != null) {
			return delegate.defaultImageUrl(this);
		} else {
			return null;
		}
	}

	@Override
	public boolean isFinalSale() {
		// A final-sale collection marks the whole style regardless of color. Otherwise a flagged
		// color entry or sku of selectedColor does. A null selectedColor never matches, giving
		// false.
		if (collections != null) {
			for (HLProductCollections collection : collections) {
				if (collection.isFinalSale) {
					return true;
				}
			}
		}

		if (styleData != null && styleData.skuVariations != null && styleData.skuVariations.colors != null) {
			for (HLSku sku : styleData.skuVariations.colors) {
				if (sku.finalSale && sku.color.equalsIgnoreCase(selectedColor)) {
					return true;
				}
			}
		}

		if (styleData != null && getSkus() != null) {
			for (HLSku sku : getSkus()) {
				if (sku.finalSale && sku.color.equalsIgnoreCase(selectedColor)) {
					return true;
				}
			}
		}

		return false;
	}

	public List<String> colorImageUrls(String color) {
		if (delegate != null) {
			return delegate.colorImageUrls(this, color);
		} else {
			return null;
		}
	}

	@Override
	public LinkedHashMap<String, ProductColorSwatch> colorSwatchUrls() {
		if (delegate != null) {
			return delegate.colorSwatchUrls(this);
		} else {
			return null;
		}
	}

	@Override
	public Integer eventId() {
		// The field wins. Otherwise the first embedded event's id is used, which requires
		// styleData when the field is null.
		if (eventId != null) {
			return eventId;
		} else {
			if (styleData.event != null) {
				return styleData.event.get(0).eventId;
			} else {
				return null;
			}
		}
	}

	@Override
	public String trackingSalePrice() {
		// Uses the raw defaultColorName field and no currency symbol.
		return HLStringFormatter.formatPrice(defaultSalePrice(defaultColorName), "");
	}

	@Override
	public String description() {
		if (description == null) {
			return "";
		}
		// %1s and %2s are minimum widths, not argument positions, so arguments print in order. A
		// null styleNum prints "null".
		return String.format("%1s \n\n" + "\u2022 Style # %2s", description, styleNum);
	}

	@Override
	public String additionalInfo() {
		if (additionalInformation == null) {
			return "";
		} else {
			return additionalInformation;
		}
	}

	@Override
	public String material() {
		if (material == null) {
			return "";
		} else {
			return material;
		}
	}

	@Override
	public String careInfo() {
		if (care == null) {
			return "";
		} else {
			return care;
		}
	}

	@Override
	public String fiberContent() {
		if (fiber == null) {
			return "";
		} else {
			return fiber;
		}
	}

	@Override
	public String name() {
		return name;
	}

	@Override
	public String department() {
		return department;
	}

	@Override
	public String nrhlStyleId() {
		return styleId();
	}

	@Override
	public String styleId() {
		return styleId;
	}

	@Override
	public boolean isClearance() {
		// skuForColorAndSize also updates selectedSku. With no sku, the style-level flag is used,
		// and null counts as false.
		HLSku clearanceSku = skuForColorAndSize(selectedColor, selectedSize);
		if (clearanceSku != null) {
			return clearanceSku.clearance;
		} else {
			return clearance != null && clearance ? true : false;
		}
	}

	@Override
	public boolean isPriceVisible(String colorName) {

		// A collection that hides prices hides them for every color. Otherwise any sku of
		// colorName with a hidden price hides it.
		if (collections != null) {
			for (HLProductCollections collection : collections) {
				if (!collection.isPriceVisible) {
					return false;
				}
			}
		}

		if (styleData != null && getSkus() != null) {
			for (HLSku sku : getSkus()) {
				if (!sku.isPriceVisible && sku.color.equalsIgnoreCase(colorName)) {
					return false;
				}
			}
		}

		return true;
	}

	@Override
	public Sku OfferSkuForColorAndSize(String color, String size) {
		// Always null for this model.
		return null;
	}

	@Override
	public String colorName() {
		// selectedColor is returned as set, not upper-cased; only the default color is
		// upper-cased.
		return selectedColor == null ? getDefaultColorName() : selectedColor;
	}

	@Override
	public List<String> productImageUrls() {
		// The delegate receives the color lower-cased.
		return colorImageUrls(colorName().toLowerCase());
	}

	@Override
	public String formattedShippingLabel() {
		if (qualifiesFreeShipping) {
			// Prefers the stored free-shipping text when the preference helper exists; otherwise
			// uses the built-in HTML text.
			if (PreferenceHelper.getInstance() != null) {
				return (PreferenceHelper.getInstance().getStringValue(PreferenceHelper.FREE_SHIPPING_TEXT));
			}
			return "<b>Free Shipping.</b> Qualifies for free shipping on orders over $100.*";
		} else {
			return "This item does not qualify for free shipping";
		}
	}

	@Override
	public String formattedDeliveryLabel() {
		// A null shipTime or shipDescription is printed as "null".
		String formattedText = "<b>" + shipTime + "</b> " + shipDescription;
		if (qualifiesExpeditedShipping) {
			formattedText += " Eligible to upgrade to Next Day or Two-Day shipping at checkout.";
		}
		return formattedText;
	}

	@Override
	public String formattedReturnsLabel() {
		if (!isFinalSale()) {
			return "<b>Easy Returns.</b>  Return to U.S. Example Outlet store or by mail.";
		} else {
			return "<font color='#ef3e42'><b>Final sale.</b></font> This item is not returnable.";
		}
	}

	@Override
	public String formattedSalePrice() {
		// A single price is shown when a size is chosen or the color's sale prices form no range.
		// It is the resolved sku's sale price, or the delegate's default for the color when no sku
		// resolves.
		if ((selectedSize != null && !selectedSize.isEmpty()) || getSalePriceRangeForColor(selectedColor).isEmpty()) {
			HLSku sku = skuForColorAndSize(selectedColor, selectedSize);
			if (sku != null) {
				return HLStringFormatter.formatPrice(sku.salePrice, "$");
			} else {
				return HLStringFormatter.formatPrice(defaultSalePrice(selectedColor), "$");
			}
		} else {
			return getSalePriceRangeForColor(selectedColor);
		}
	}

	private List<HLSku> getColorSkus(String color) {
		if (color == null) {
			return null;
		}
		// Map keys are upper-cased, so the upper-case lookup is the one that normally hits; exact
		// and lower-case lookups are tried around it.
		List<HLSku> colorSkus = skusColorMap().get(color);
		if (colorSkus == null) {
			colorSkus = skusColorMap().get(color.toUpperCase());
		}
		if (colorSkus == null) {
			colorSkus = skusColorMap().get(color.toLowerCase());
		}
		return colorSkus;
	}

	private String getSalePriceRangeForColor(String color) {

		final List<HLSku> colorSkus = getColorSkus(color);
		if (colorSkus != null && colorSkus.size() > 0) {
			Double minPrice = 0d;
			Double maxPrice = 0d;

			// Only skus with an empty availability label count. 0 marks "unset", so a later sale
			// price replaces it. Example: sale prices 20, 35, 25 give a range from 20 to 35; equal
			// prices, or no counted skus, give "".
			for (HLSku sku : colorSkus) {
				sku.maxSizeNameLength = maxSizeNameLength;
				if (sku.getAvailabilityLabel().isEmpty()) {
					if (minPrice == 0) {
						minPrice = sku.salePrice;
					} else {
						if (minPrice > sku.salePrice) {
							minPrice = sku.salePrice;
						}
					}

					if (maxPrice == 0) {
						maxPrice = sku.salePrice;
					} else {
						if (maxPrice < sku.salePrice) {
							maxPrice = sku.salePrice;
						}
					}
				}
			}

			if (Objects.equals(minPrice, maxPrice)) {
				return "";
			}

			final StringBuilder labelBuilder = new StringBuilder();

			labelBuilder.append(HLStringFormatter.formatPrice(minPrice, "$"))
					.append(" - ")
					.append(HLStringFormatter.formatPrice(maxPrice, "$"));

			return labelBuilder.toString();
		}

		return "";
	}

	private String getRetailPriceRangeForColor(String color) {

		final List<HLSku> colorSkus = getColorSkus(color);
		if (colorSkus != null && colorSkus.size() > 0) {
			Double minPrice = 0d;
			Double maxPrice = 0d;

			// Unlike the sale range, every sku of the color counts here, whatever its
			// availability.
			for (HLSku sku : colorSkus) {
				if (minPrice == 0) {
					minPrice = sku.retailPrice;
				} else {
					if (minPrice > sku.retailPrice) {
						minPrice = sku.retailPrice;
					}
				}

				if (maxPrice == 0) {
					maxPrice = sku.retailPrice;
				} else {
					if (maxPrice < sku.retailPrice) {
						maxPrice = sku.retailPrice;
					}
				}
			}

			if (Objects.equals(minPrice, maxPrice)) {
				return "";
			}

			final StringBuilder labelBuilder = new StringBuilder();

			labelBuilder.append(HLStringFormatter.formatPrice(minPrice, "$"))
					.append(" - ")
					.append(HLStringFormatter.formatPrice(maxPrice, "$"));

			return labelBuilder.toString();
		}

		return "";
	}

	@Override
	public String formattedRetailPrice() {
		Double retailPrice;
		// The retail range is shown only while no size is chosen and the range exists. Otherwise
		// the sku's retail price is used if it is above its sale price, else defaultRetailPrice. 0
		// or null yields "".
		if (StringUtils.isNullOrEmpty(selectedSize) && !getRetailPriceRangeForColor(selectedColor).isEmpty()) {
			return getRetailPriceRangeForColor(selectedColor);
		} else {
			HLSku sku = skuForColorAndSize(selectedColor, selectedSize);
			if (sku != null && sku.retailPrice > sku.salePrice) {
				retailPrice = sku.retailPrice;
			} else {
				retailPrice = defaultRetailPrice();
			}

			if (retailPrice != null && !(retailPrice == 0d)) {
				return HLStringFormatter.formatPrice(retailPrice, "$");
			} else {
				return "";
			}
		}
	}

	@Override
	public String formattedClearancePrice() {
		// The delegate is called twice; only a positive amount is shown.
		if (defaultClearance() > 0) {
			return HLStringFormatter.formatPrice(defaultClearance(), "$");
		} else {
			return "";
		}
	}

	@Override
	public String formattedMiddleRangePriceForCtr() {
		HLSku sku = skuForColorAndSize(selectedColor, selectedSize);
		// For a clear-the-rack sku, shows the regular price when it is above the sale price.
		// Example: regular 50, sale 30, retail 80 gives the regular price. With retail 50 it
		// returns "", because it would equal the retail label.
		if (sku != null && sku.isClearTheRack) {
			Double regularPrice = 0d;
			if (sku.regularPrice > sku.salePrice) {
				regularPrice = sku.regularPrice;
			}

			if (regularPrice == 0d) {
				return "";
			}
			String price = HLStringFormatter.formatPrice(regularPrice, "$");
			if (price.equals(formattedRetailPrice())) {
				return "";
			} else {
				return price;
			}
		} else {
			return "";
		}
	}

	@Override
	public String formattedCtrDiscountPercentage() {
		HLSku sku = skuForColorAndSize(selectedColor, selectedSize);
		if (sku != null && sku.isClearTheRack && !formattedMiddleRangePriceForCtr().isEmpty()) {
			// Uses the color's default sale price, not the sku's. Example: sale 30 and regular 50
			// give round(60.0) = 60, so 100 - 60 = 40 and "Extra 40% off".
			long discountOnRegularPrice = 100L - Math.round(defaultSalePrice(selectedColor) / sku.regularPrice * 100.0);
			return discountOnRegularPrice > 0 ? "Extra " + discountOnRegularPrice + "% off" : "";
		}

		return "";
	}

	@Override
	public String formattedDiscountPercentage() {
		if ((selectedSize != null && !selectedSize.isEmpty()) || getRetailPriceRangeForColor(selectedColor).isEmpty()) {
			double discountOnRegularPrice;
			// Non-CTR example: sale 30 and retail 80 give ceil(37.5) = 38, so "62% off". CTR
			// example: regular 50 and retail 80 give ceil(62.5) = 63, so "37% off". A retail price
			// of 0 makes the double division Infinity or NaN, and both yield "".
			boolean isCTR = !formattedCtrDiscountPercentage().isEmpty();
			HLSku sku = skuForColorAndSize(selectedColor, selectedSize);
			if (isCTR && sku != null) {
				discountOnRegularPrice = 100 - Math.ceil(sku.regularPrice / defaultRetailPrice() * 100);
			} else {
				discountOnRegularPrice = 100 - Math.ceil(defaultSalePrice(selectedColor) / defaultRetailPrice() * 100);
			}

			return discountOnRegularPrice > 0 ? (int) discountOnRegularPrice + "% off" : "";
		} else {
			return "";
		}
	}

	@Override
	public HLSku skuForColorAndSize(String color, String size) {
		// With no size, the cached sku is reused if it has selectedColor and an empty availability
		// label. Otherwise the first available sku of color is picked, or the color's first sku
		// when none is available. A color with no skus falls through to the sized path below.
		if (size == null) {
			if (selectedSku != null && selectedColor != null && selectedColor.equalsIgnoreCase(selectedSku.color)
					&& selectedSku.getAvailabilityLabel().isEmpty()) {
				return selectedSku;
			}
			List<HLSku> colorSkus = getColorSkus(color);

			if (colorSkus != null && colorSkus.size() > 0) {
				selectedSku = colorSkus.get(0);
				for (HLSku sku : colorSkus) {
					if (sku.getAvailabilityLabel().isEmpty()) {
						selectedSku = sku;
						break;
					}
				}
				return selectedSku;
			}
		}

		// This compares against the selectedColor and selectedSize fields, not the arguments, so a
		// cached sku can be returned for a different color argument.
		if (selectedSku != null && selectedColor != null && selectedColor.equalsIgnoreCase(selectedSku.color)
				&& (selectedSize != null ? selectedSku.size.equalsIgnoreCase(selectedSize) : true)) {
			return selectedSku;
		}

		List<HLSku> colorSkus = getColorSkus(color);
		// Picks the first sku whose size matches the argument case-insensitively, or the color's
		// first sku; after that the style's first sku, or null when there are none.
		if (colorSkus != null && colorSkus.size() > 0) {
			selectedSku = colorSkus.get(0);
			for (HLSku sku : colorSkus) {
				if (size != null ? size.equalsIgnoreCase(sku.size) : true) {
					selectedSku = sku;
					break;
				}
			}
			return selectedSku;
		}

		if (getSkus() != null && getSkus().size() > 0) {
			selectedSku = getSkus().get(0);
			return selectedSku;
		}

		return null;
	}

	@Override
	public String features() {
		return null;
	}

	@Override
	public String sizeInfo() {
		return null;
	}

	@Override
	public boolean hasDiscount() {
		// True whenever formattedDiscountPercentage yields a non-empty label.
		return !formattedDiscountPercentage().isEmpty();
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// Object.clone is shallow, so the copy shares lists, caches and the delegate with the
		// original.
		return super.clone();
	}

	// sold-out products sort after the others
	@Override
	public int compareTo(HLProduct another) {
		// Each side is judged by its default color's availability, with on-hold treated like
		// in-stock. Two sold-out or two other products compare as 0, so a stable sort keeps their
		// order.
		SkuAvail v1 = getColorAvailability(getDefaultColorName());
		SkuAvail v2 = another.getColorAvailability(another.getDefaultColorName());

		if (v1.equals(SkuAvail.SKU_SOLD_OUT) && !v2.equals(SkuAvail.SKU_SOLD_OUT)) {
			return 1;
		} else if (v2.equals(SkuAvail.SKU_SOLD_OUT) && !v1.equals(SkuAvail.SKU_SOLD_OUT)) {
			return -1;
		} else {
			return 0;
		}
	}
}

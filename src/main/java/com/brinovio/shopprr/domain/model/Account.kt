/*
 * Holds one account record as Gson maps it from snake_case JSON keys, with the nested Currency and
 * FeatureFlags objects parsed in the same pass. Each property's wire name comes from its
 * @SerializedName annotation, not from its Kotlin name.
 */
package com.brinovio.shopprr.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these properties by reflection rather than through this constructor, so a key missing
 * from the JSON can leave a non-null property such as name holding null at runtime. Renaming a
 * Kotlin property is harmless, but editing an annotation string changes which JSON key feeds it.
 */
data class Account(
    @SerializedName("can_migrate_to_smile_ui") val canMigrateToSmileUi: Boolean,
    @SerializedName("candidate_participation") val candidateParticipation: String,
    @SerializedName("currency") val currency: Currency,
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("currency_display_type") val currencyDisplayType: String,
    @SerializedName("currency_multiplier") val currencyMultiplier: Int,
    @SerializedName("eligible_for_reduced_free_branding") val eligibleForReducedFreeBranding: Boolean,
    @SerializedName("feature_flags") val featureFlags: FeatureFlags,
    @SerializedName("first_launched_at") val firstLaunchedAt: String,
    @SerializedName("id") val id: Int,
    @SerializedName("is_referrals_available") val isReferralsAvailable: Boolean,
    @SerializedName("is_using_new_billing") val isUsingNewBilling: Boolean,
    @SerializedName("load_js_sdk_at_launch") val loadJsSdkAtLaunch: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("platform_type") val platformType: String,
    @SerializedName("shared_secret") val sharedSecret: String,
    @SerializedName("store_url") val storeUrl: String,
    @SerializedName("timezone_iana") val timezoneIana: String,
    @SerializedName("timezone_name") val timezoneName: String,
    @SerializedName("url") val url: String,
    @SerializedName("uses_customer_identity_api") val usesCustomerIdentityApi: Boolean,
    @SerializedName("uses_merged_order_activity_rules") val usesMergedOrderActivityRules: Boolean,
    @SerializedName("uses_new_panel") val usesNewPanel: Boolean,
    @SerializedName("uses_new_points_earned_notification") val usesNewPointsEarnedNotification: Boolean,
    @SerializedName("uses_reward_programs") val usesRewardPrograms: Boolean
)

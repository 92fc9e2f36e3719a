// Stand-in for the Shopify Buy SDK (com.shopify.buy3): only the members this app calls.
package com.shopify.buy3;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.shopify.graphql.support.AbstractResponse;
import com.shopify.graphql.support.Arguments;
import com.shopify.graphql.support.ID;
import com.shopify.graphql.support.Input;
import com.shopify.graphql.support.Query;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Storefront API schema as this app uses it: query builders that write the GraphQL text,
 * input objects, and response objects that parse the "data" of a reply.
 */
@SuppressWarnings("unchecked")
public class Storefront {
    public static QueryRootQuery query(QueryRootQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("{");
        QueryRootQuery query = new QueryRootQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    public static MutationQuery mutation(MutationQueryDefinition queryDef) {
        StringBuilder queryString = new StringBuilder("mutation{");
        MutationQuery query = new MutationQuery(queryString);
        queryDef.define(query);
        queryString.append('}');
        return query;
    }

    /** Writes a GraphQL literal: strings and IDs quoted, enums by name, lists and input objects. */
    static void value(StringBuilder b, Object v) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof String || v instanceof ID) {
            Query.appendQuotedString(b, v.toString());
        } else if (v instanceof List) {
            b.append('[');
            String sep = "";
            for (Object item : (List<?>) v) {
                b.append(sep);
                value(b, item);
                sep = ",";
            }
            b.append(']');
        } else if (v instanceof In) {
            b.append('{');
            String sep = "";
            for (Map.Entry<String, Input<?>> e : ((In) v).fields.entrySet()) {
                if (!e.getValue().isDefined()) continue;
                b.append(sep).append(e.getKey()).append(':');
                value(b, e.getValue().getValue());
                sep = ",";
            }
            b.append('}');
        } else {
            b.append(v);
        }
    }

    /** Required arguments of a field, as name/value pairs. */
    static void arguments(StringBuilder b, Object... namesAndValues) {
        b.append('(');
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (i > 0) b.append(',');
            b.append(namesAndValues[i]).append(':');
            value(b, namesAndValues[i + 1]);
        }
        b.append(')');
    }

    /** Optional arguments of a field; a null value leaves the argument out. */
    public abstract static class Args extends Arguments {
        private final StringBuilder _queryBuilder;

        Args(StringBuilder _queryBuilder) {
            super(_queryBuilder, true);
            this._queryBuilder = _queryBuilder;
        }

        void add(String name, Object value) {
            if (value == null) return;
            startArgument(name);
            value(_queryBuilder, value);
        }
    }

    /** A selection set: fields, their arguments, nested selections and inline fragments. */
    public abstract static class Q<T extends Q<T>> extends Query<T> {
        Q(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        T field(String name, Object... requiredArguments) {
            startField(name);
            if (requiredArguments.length > 0) arguments(_queryBuilder, requiredArguments);
            return (T) this;
        }

        T end(Args args) {
            Arguments.end(args);
            return (T) this;
        }

        T select(Runnable selection) {
            _queryBuilder.append('{');
            selection.run();
            _queryBuilder.append('}');
            return (T) this;
        }

        T fragment(String type, Runnable selection) {
            startInlineFragment(type);
            selection.run();
            _queryBuilder.append('}');
            return (T) this;
        }

        @Override
        public String toString() {
            return _queryBuilder.toString();
        }
    }

    /** An input object: the fields set so far, in the order they were set. */
    public abstract static class In implements Serializable {
        /**
         * Fields are written in the order they were set, since value() walks this map; the SDK's
         * generated input classes write defined fields in schema order whatever order the setters
         * ran in.
         */
        final LinkedHashMap<String, Input<?>> fields = new LinkedHashMap<>();
    }

    /** A response object: every field of the reply parsed into responseData by its name. */
    public abstract static class Response<T extends Response<T>> extends AbstractResponse<T> {
        Response(JsonObject fields) {
            for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                JsonElement x = e.getValue();
                // Each key goes through parse(), whose default case turns any field the class does
                // not list into its string form; the SDK's generated response classes throw
                // SchemaViolationError for a field they do not know.
                responseData.put(e.getKey(), x.isJsonNull() ? null : parse(getFieldName(e.getKey()), x));
            }
        }

        abstract Object parse(String field, JsonElement x);

        @Override
        public boolean unwrapsToObject(String key) {
            // Gives false for every key, including fields that hold objects or lists of objects,
            // while the SDK's generated classes answer true for such fields.
            return false;
        }
    }

    interface Item {
        Object parse(JsonElement x);
    }

    static List<Object> list(JsonElement x, Item item) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : (JsonArray) x) {
            list.add(e.isJsonNull() ? null : item.parse(e));
        }
        return list;
    }

    static String str(JsonElement x) {
        return x.isJsonPrimitive() ? x.getAsString() : x.toString();
    }

    static <E extends Enum<E>> E en(Class<E> type, String name) {
        try {
            return Enum.valueOf(type, name);
        } catch (IllegalArgumentException e) {
            return Enum.valueOf(type, "UNKNOWN_VALUE");
        }
    }

    public enum ProductCollectionSortKeys {
        BEST_SELLING, COLLECTION_DEFAULT, CREATED, ID, MANUAL, PRICE, RELEVANCE, TITLE, UNKNOWN_VALUE
    }

    public enum FilterType { BOOLEAN, LIST, PRICE_RANGE, UNKNOWN_VALUE }

    public enum OrderFinancialStatus {
        AUTHORIZED, PAID, PARTIALLY_PAID, PARTIALLY_REFUNDED, PENDING, REFUNDED, VOIDED, UNKNOWN_VALUE
    }

    public enum OrderFulfillmentStatus {
        FULFILLED, IN_PROGRESS, ON_HOLD, OPEN, PARTIALLY_FULFILLED, PENDING_FULFILLMENT, RESTOCKED, SCHEDULED,
        UNFULFILLED, UNKNOWN_VALUE
    }

    public enum CardBrand { AMERICAN_EXPRESS, DINERS_CLUB, DISCOVER, JCB, MASTERCARD, VISA, UNKNOWN_VALUE }

    public enum CurrencyCode {
        ADP, AED, AFA, AFN, ALL, AMD, ANG, AOA, ARS, ATS, AUD, AWG, AYM, AZM, AZN, BAM, BBD, BDT, BEF, BGL, BGN, BHD,
        BIF, BMD, BND, BOB, BOV, BRL, BSD, BTN, BWP, BYB, BYN, BYR, BZD, CAD, CDF, CHE, CHF, CHW, CLF, CLP, CNY, COP,
        COU, CRC, CSD, CUC, CUP, CVE, CYP, CZK, DEM, DJF, DKK, DOP, DZD, EEK, EGP, ERN, ESP, ETB, EUR, FIM, FJD, FKP,
        FRF, GBP, GEL, GHC, GHS, GIP, GMD, GNF, GRD, GTQ, GWP, GYD, HKD, HNL, HRK, HTG, HUF, IDR, IEP, ILS, INR, IQD,
        IRR, ISK, ITL, JMD, JOD, JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD, KZT, LAK, LBP, LKR, LRD, LSL, LTL, LUF,
        LVL, LYD, MAD, MDL, MGA, MGF, MKD, MMK, MNT, MOP, MRO, MRU, MTL, MUR, MVR, MWK, MXN, MXV, MYR, MZM, MZN, NAD,
        NGN, NIO, NLG, NOK, NPR, NZD, OMR, PAB, PEN, PGK, PHP, PKR, PLN, PTE, PYG, QAR, ROL, RON, RSD, RUB, RUR, RWF,
        SAR, SBD, SCR, SDD, SDG, SEK, SGD, SHP, SIT, SKK, SLE, SLL, SOS, SRD, SRG, SSP, STD, STN, SVC, SYP, SZL, THB,
        TJS, TMM, TMT, TND, TOP, TPE, TRL, TRY, TTD, TWD, TZS, UAH, UGX, USD, USN, USS, UYI, UYU, UZS, VEB, VED, VEF,
        VES, VND, VUV, WST, XAF, XAG, XAU, XBA, XBB, XBC, XBD, XCD, XCG, XDR, XFO, XFU, XOF, XPD, XPF, XPT, XSU, XTS,
        XUA, XXX, YER, YUM, ZAR, ZMK, ZMW, ZWD, ZWG, ZWL, ZWN, ZWR, UNKNOWN_VALUE
    }

    public enum CountryCode {
        AD, AE, AF, AG, AI, AL, AM, AO, AQ, AR, AS, AT, AU, AW, AX, AZ, BA, BB, BD, BE, BF, BG, BH, BI, BJ, BL, BM,
        BN, BO, BQ, BR, BS, BT, BV, BW, BY, BZ, CA, CC, CD, CF, CG, CH, CI, CK, CL, CM, CN, CO, CR, CU, CV, CW, CX,
        CY, CZ, DE, DJ, DK, DM, DO, DZ, EC, EE, EG, EH, ER, ES, ET, FI, FJ, FK, FM, FO, FR, GA, GB, GD, GE, GF, GG,
        GH, GI, GL, GM, GN, GP, GQ, GR, GS, GT, GU, GW, GY, HK, HM, HN, HR, HT, HU, ID, IE, IL, IM, IN, IO, IQ, IR,
        IS, IT, JE, JM, JO, JP, KE, KG, KH, KI, KM, KN, KP, KR, KW, KY, KZ, LA, LB, LC, LI, LK, LR, LS, LT, LU, LV,
        LY, MA, MC, MD, ME, MF, MG, MH, MK, ML, MM, MN, MO, MP, MQ, MR, MS, MT, MU, MV, MW, MX, MY, MZ, NA, NC, NE,
        NF, NG, NI, NL, NO, NP, NR, NU, NZ, OM, PA, PE, PF, PG, PH, PK, PL, PM, PN, PR, PS, PT, PW, PY, QA, RE, RO,
        RS, RU, RW, SA, SB, SC, SD, SE, SG, SH, SI, SJ, SK, SL, SM, SN, SO, SR, SS, ST, SV, SX, SY, SZ, TC, TD, TF,
        TG, TH, TJ, TK, TL, TM, TN, TO, TR, TT, TV, TW, TZ, UA, UG, UM, US, UY, UZ, VA, VC, VE, VG, VI, VN, VU, WF,
        WS, YE, YT, ZA, ZM, ZW, UNKNOWN_VALUE
    }

    public interface NodeQueryDefinition { void define(NodeQuery _queryBuilder); }

    public static class NodeQuery extends Q<NodeQuery> {
        NodeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("__typename");
        }

        public NodeQuery onArticle(ArticleQueryDefinition queryDef) {
            return fragment("Article", () -> queryDef.define(new ArticleQuery(_queryBuilder)));
        }

        public NodeQuery onCollection(CollectionQueryDefinition queryDef) {
            return fragment("Collection", () -> queryDef.define(new CollectionQuery(_queryBuilder)));
        }

        public NodeQuery onPage(PageQueryDefinition queryDef) {
            return fragment("Page", () -> queryDef.define(new PageQuery(_queryBuilder)));
        }

        public NodeQuery onProduct(ProductQueryDefinition queryDef) {
            return fragment("Product", () -> queryDef.define(new ProductQuery(_queryBuilder)));
        }
    }

    public interface Node { ID getId(); }

    static Node asNode(JsonObject o) {
        switch (o.get("__typename").getAsString()) {
            case "Article": return new Article(o);
            case "Collection": return new Collection(o);
            case "Page": return new Page(o);
            case "Product": return new Product(o);
            // An unlisted __typename gives null in this stub, even for Node types the SDK parses,
            // such as ProductVariant; the SDK returns an UnknownNode there instead.
            default: return null;
        }
    }

    public interface SellingPlanPriceAdjustmentValueQueryDefinition {
        void define(SellingPlanPriceAdjustmentValueQuery _queryBuilder);
    }

    public static class SellingPlanPriceAdjustmentValueQuery extends Q<SellingPlanPriceAdjustmentValueQuery> {
        SellingPlanPriceAdjustmentValueQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("__typename");
        }

        public SellingPlanPriceAdjustmentValueQuery onSellingPlanPercentagePriceAdjustment(SellingPlanPercentagePriceAdjustmentQueryDefinition queryDef) {
            return fragment("SellingPlanPercentagePriceAdjustment", () -> queryDef.define(new SellingPlanPercentagePriceAdjustmentQuery(_queryBuilder)));
        }
    }

    public interface SellingPlanPriceAdjustmentValue {
    }

    static SellingPlanPriceAdjustmentValue asSellingPlanPriceAdjustmentValue(JsonObject o) {
        switch (o.get("__typename").getAsString()) {
            case "SellingPlanPercentagePriceAdjustment": return new SellingPlanPercentagePriceAdjustment(o);
            // Any other __typename gives null here, whereas the SDK returns its Unknown
            // placeholder object for this union.
            default: return null;
        }
    }

    public interface DiscountApplicationQueryDefinition { void define(DiscountApplicationQuery _queryBuilder); }

    public static class DiscountApplicationQuery extends Q<DiscountApplicationQuery> {
        DiscountApplicationQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("__typename");
        }

        public DiscountApplicationQuery onDiscountCodeApplication(DiscountCodeApplicationQueryDefinition queryDef) {
            return fragment("DiscountCodeApplication", () -> queryDef.define(new DiscountCodeApplicationQuery(_queryBuilder)));
        }
    }

    public interface DiscountApplication {
    }

    static DiscountApplication asDiscountApplication(JsonObject o) {
        switch (o.get("__typename").getAsString()) {
            case "DiscountCodeApplication": return new DiscountCodeApplication(o);
            // Any other __typename gives null here, whereas the SDK returns an
            // UnknownDiscountApplication.
            default: return null;
        }
    }

    public interface PricingValueQueryDefinition { void define(PricingValueQuery _queryBuilder); }

    public static class PricingValueQuery extends Q<PricingValueQuery> {
        PricingValueQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("__typename");
        }

        public PricingValueQuery onMoneyV2(MoneyV2QueryDefinition queryDef) {
            return fragment("MoneyV2", () -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }
    }

    public interface PricingValue {
    }

    static PricingValue asPricingValue(JsonObject o) {
        switch (o.get("__typename").getAsString()) {
            case "MoneyV2": return new MoneyV2(o);
            // Any other __typename gives null here, whereas the SDK returns an
            // UnknownPricingValue.
            default: return null;
        }
    }

    public interface QueryRootQueryDefinition { void define(QueryRootQuery _queryBuilder); }

    public static class QueryRootQuery extends Q<QueryRootQuery> {
        QueryRootQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public QueryRootQuery articles(ArticlesArgumentsDefinition argsDef, ArticleConnectionQueryDefinition queryDef) {
            ArticlesArguments args = new ArticlesArguments(field("articles")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new ArticleConnectionQuery(_queryBuilder)));
        }

        public interface ArticlesArgumentsDefinition { void define(ArticlesArguments args); }

        public static class ArticlesArguments extends Args {
            ArticlesArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public ArticlesArguments after(String value) { add("after", value); return this; }
            public ArticlesArguments first(Integer value) { add("first", value); return this; }
            public ArticlesArguments reverse(Boolean value) { add("reverse", value); return this; }
        }

        public QueryRootQuery customer(String customerAccessToken, CustomerQueryDefinition queryDef) {
            return field("customer", "customerAccessToken", customerAccessToken)
                .select(() -> queryDef.define(new CustomerQuery(_queryBuilder)));
        }

        public QueryRootQuery node(ID id, NodeQueryDefinition queryDef) {
            return field("node", "id", id)
                .select(() -> queryDef.define(new NodeQuery(_queryBuilder)));
        }

        public QueryRootQuery productRecommendations(ID productId, ProductQueryDefinition queryDef) {
            return field("productRecommendations", "productId", productId)
                .select(() -> queryDef.define(new ProductQuery(_queryBuilder)));
        }

        public QueryRootQuery products(ProductsArgumentsDefinition argsDef, ProductConnectionQueryDefinition queryDef) {
            ProductsArguments args = new ProductsArguments(field("products")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new ProductConnectionQuery(_queryBuilder)));
        }

        public interface ProductsArgumentsDefinition { void define(ProductsArguments args); }

        public static class ProductsArguments extends Args {
            ProductsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public ProductsArguments after(String value) { add("after", value); return this; }
            public ProductsArguments first(Integer value) { add("first", value); return this; }
            public ProductsArguments query(String value) { add("query", value); return this; }
        }

        public QueryRootQuery shop(ShopQueryDefinition queryDef) {
            return field("shop")
                .select(() -> queryDef.define(new ShopQuery(_queryBuilder)));
        }
    }

    public static class QueryRoot extends Response<QueryRoot> {
        public QueryRoot(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "articles": return new ArticleConnection(x.getAsJsonObject());
                case "customer": return new Customer(x.getAsJsonObject());
                case "node": return asNode(x.getAsJsonObject());
                case "productRecommendations": return list(x, x1 -> new Product(x1.getAsJsonObject()));
                case "products": return new ProductConnection(x.getAsJsonObject());
                case "shop": return new Shop(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ArticleConnection getArticles() { return (ArticleConnection) get("articles"); }
        public Customer getCustomer() { return (Customer) get("customer"); }
        public Node getNode() { return (Node) get("node"); }
        public List<Product> getProductRecommendations() { return (List<Product>) get("productRecommendations"); }
        public ProductConnection getProducts() { return (ProductConnection) get("products"); }
        public Shop getShop() { return (Shop) get("shop"); }
    }

    public interface MutationQueryDefinition { void define(MutationQuery _queryBuilder); }

    public static class MutationQuery extends Q<MutationQuery> {
        MutationQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public MutationQuery cartCreate(CartCreateArgumentsDefinition argsDef, CartCreatePayloadQueryDefinition queryDef) {
            CartCreateArguments args = new CartCreateArguments(field("cartCreate")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new CartCreatePayloadQuery(_queryBuilder)));
        }

        public interface CartCreateArgumentsDefinition { void define(CartCreateArguments args); }

        public static class CartCreateArguments extends Args {
            CartCreateArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public CartCreateArguments input(CartInput value) { add("input", value); return this; }
        }

        public MutationQuery checkoutCreate(CheckoutCreateInput input, CheckoutCreatePayloadQueryDefinition queryDef) {
            return field("checkoutCreate", "input", input)
                .select(() -> queryDef.define(new CheckoutCreatePayloadQuery(_queryBuilder)));
        }

        public MutationQuery checkoutDiscountCodeApplyV2(String discountCode, ID checkoutId, CheckoutDiscountCodeApplyV2PayloadQueryDefinition queryDef) {
            return field("checkoutDiscountCodeApplyV2", "discountCode", discountCode, "checkoutId", checkoutId)
                .select(() -> queryDef.define(new CheckoutDiscountCodeApplyV2PayloadQuery(_queryBuilder)));
        }

        public MutationQuery checkoutGiftCardsAppend(List<String> giftCardCodes, ID checkoutId, CheckoutGiftCardsAppendPayloadQueryDefinition queryDef) {
            return field("checkoutGiftCardsAppend", "giftCardCodes", giftCardCodes, "checkoutId", checkoutId)
                .select(() -> queryDef.define(new CheckoutGiftCardsAppendPayloadQuery(_queryBuilder)));
        }

        public MutationQuery checkoutShippingAddressUpdateV2(MailingAddressInput shippingAddress, ID checkoutId, CheckoutShippingAddressUpdateV2PayloadQueryDefinition queryDef) {
            return field("checkoutShippingAddressUpdateV2", "shippingAddress", shippingAddress, "checkoutId", checkoutId)
                .select(() -> queryDef.define(new CheckoutShippingAddressUpdateV2PayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerAccessTokenCreate(CustomerAccessTokenCreateInput input, CustomerAccessTokenCreatePayloadQueryDefinition queryDef) {
            return field("customerAccessTokenCreate", "input", input)
                .select(() -> queryDef.define(new CustomerAccessTokenCreatePayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerAccessTokenDelete(String customerAccessToken, CustomerAccessTokenDeletePayloadQueryDefinition queryDef) {
            return field("customerAccessTokenDelete", "customerAccessToken", customerAccessToken)
                .select(() -> queryDef.define(new CustomerAccessTokenDeletePayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerAddressCreate(String customerAccessToken, MailingAddressInput address, CustomerAddressCreatePayloadQueryDefinition queryDef) {
            return field("customerAddressCreate", "customerAccessToken", customerAccessToken, "address", address)
                .select(() -> queryDef.define(new CustomerAddressCreatePayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerCreate(CustomerCreateInput input, CustomerCreatePayloadQueryDefinition queryDef) {
            return field("customerCreate", "input", input)
                .select(() -> queryDef.define(new CustomerCreatePayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerDefaultAddressUpdate(String customerAccessToken, ID addressId, CustomerDefaultAddressUpdatePayloadQueryDefinition queryDef) {
            return field("customerDefaultAddressUpdate", "customerAccessToken", customerAccessToken, "addressId", addressId)
                .select(() -> queryDef.define(new CustomerDefaultAddressUpdatePayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerRecover(String email, CustomerRecoverPayloadQueryDefinition queryDef) {
            return field("customerRecover", "email", email)
                .select(() -> queryDef.define(new CustomerRecoverPayloadQuery(_queryBuilder)));
        }

        public MutationQuery customerUpdate(String customerAccessToken, CustomerUpdateInput customer, CustomerUpdatePayloadQueryDefinition queryDef) {
            return field("customerUpdate", "customerAccessToken", customerAccessToken, "customer", customer)
                .select(() -> queryDef.define(new CustomerUpdatePayloadQuery(_queryBuilder)));
        }
    }

    public static class Mutation extends Response<Mutation> {
        public Mutation(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "cartCreate": return new CartCreatePayload(x.getAsJsonObject());
                case "checkoutCreate": return new CheckoutCreatePayload(x.getAsJsonObject());
                case "checkoutDiscountCodeApplyV2": return new CheckoutDiscountCodeApplyV2Payload(x.getAsJsonObject());
                case "checkoutGiftCardsAppend": return new CheckoutGiftCardsAppendPayload(x.getAsJsonObject());
                case "checkoutShippingAddressUpdateV2": return new CheckoutShippingAddressUpdateV2Payload(x.getAsJsonObject());
                case "customerAccessTokenCreate": return new CustomerAccessTokenCreatePayload(x.getAsJsonObject());
                case "customerAccessTokenDelete": return new CustomerAccessTokenDeletePayload(x.getAsJsonObject());
                case "customerAddressCreate": return new CustomerAddressCreatePayload(x.getAsJsonObject());
                case "customerCreate": return new CustomerCreatePayload(x.getAsJsonObject());
                case "customerDefaultAddressUpdate": return new CustomerDefaultAddressUpdatePayload(x.getAsJsonObject());
                case "customerRecover": return new CustomerRecoverPayload(x.getAsJsonObject());
                case "customerUpdate": return new CustomerUpdatePayload(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public CartCreatePayload getCartCreate() { return (CartCreatePayload) get("cartCreate"); }
        public CheckoutCreatePayload getCheckoutCreate() { return (CheckoutCreatePayload) get("checkoutCreate"); }

        public CheckoutDiscountCodeApplyV2Payload getCheckoutDiscountCodeApplyV2() {
            return (CheckoutDiscountCodeApplyV2Payload) get("checkoutDiscountCodeApplyV2");
        }

        public CheckoutGiftCardsAppendPayload getCheckoutGiftCardsAppend() {
            return (CheckoutGiftCardsAppendPayload) get("checkoutGiftCardsAppend");
        }

        public CheckoutShippingAddressUpdateV2Payload getCheckoutShippingAddressUpdateV2() {
            return (CheckoutShippingAddressUpdateV2Payload) get("checkoutShippingAddressUpdateV2");
        }

        public CustomerAccessTokenCreatePayload getCustomerAccessTokenCreate() {
            return (CustomerAccessTokenCreatePayload) get("customerAccessTokenCreate");
        }

        public CustomerAccessTokenDeletePayload getCustomerAccessTokenDelete() {
            return (CustomerAccessTokenDeletePayload) get("customerAccessTokenDelete");
        }

        public CustomerAddressCreatePayload getCustomerAddressCreate() {
            return (CustomerAddressCreatePayload) get("customerAddressCreate");
        }

        public CustomerCreatePayload getCustomerCreate() { return (CustomerCreatePayload) get("customerCreate"); }

        public CustomerDefaultAddressUpdatePayload getCustomerDefaultAddressUpdate() {
            return (CustomerDefaultAddressUpdatePayload) get("customerDefaultAddressUpdate");
        }

        public CustomerRecoverPayload getCustomerRecover() { return (CustomerRecoverPayload) get("customerRecover"); }
        public CustomerUpdatePayload getCustomerUpdate() { return (CustomerUpdatePayload) get("customerUpdate"); }
    }

    public interface AppliedGiftCardQueryDefinition { void define(AppliedGiftCardQuery _queryBuilder); }

    public static class AppliedGiftCardQuery extends Q<AppliedGiftCardQuery> {
        AppliedGiftCardQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public AppliedGiftCardQuery amountUsed(MoneyV2QueryDefinition queryDef) {
            return field("amountUsed")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }
    }

    public static class AppliedGiftCard extends Response<AppliedGiftCard> implements Node {
        public AppliedGiftCard(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "amountUsed": return new MoneyV2(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public MoneyV2 getAmountUsed() { return (MoneyV2) get("amountUsed"); }
    }

    public interface ArticleQueryDefinition { void define(ArticleQuery _queryBuilder); }

    public static class ArticleQuery extends Q<ArticleQuery> {
        ArticleQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public ArticleQuery authorV2(ArticleAuthorQueryDefinition queryDef) {
            return field("authorV2")
                .select(() -> queryDef.define(new ArticleAuthorQuery(_queryBuilder)));
        }

        public ArticleQuery content() { return field("content"); }
        public ArticleQuery contentHtml() { return field("contentHtml"); }
        public ArticleQuery handle() { return field("handle"); }

        public ArticleQuery image(ImageQueryDefinition queryDef) {
            return field("image")
                .select(() -> queryDef.define(new ImageQuery(_queryBuilder)));
        }

        public ArticleQuery onlineStoreUrl() { return field("onlineStoreUrl"); }
        public ArticleQuery publishedAt() { return field("publishedAt"); }
        public ArticleQuery title() { return field("title"); }
    }

    public static class Article extends Response<Article> implements Node {
        public Article(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "authorV2": return new ArticleAuthor(x.getAsJsonObject());
                case "image": return new Image(x.getAsJsonObject());
                case "publishedAt": return new DateTime(x.getAsString());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public ArticleAuthor getAuthorV2() { return (ArticleAuthor) get("authorV2"); }
        public String getContent() { return (String) get("content"); }
        public String getContentHtml() { return (String) get("contentHtml"); }
        public String getHandle() { return (String) get("handle"); }
        public Image getImage() { return (Image) get("image"); }
        public String getOnlineStoreUrl() { return (String) get("onlineStoreUrl"); }
        public DateTime getPublishedAt() { return (DateTime) get("publishedAt"); }
        public String getTitle() { return (String) get("title"); }
    }

    public interface ArticleAuthorQueryDefinition { void define(ArticleAuthorQuery _queryBuilder); }

    public static class ArticleAuthorQuery extends Q<ArticleAuthorQuery> {
        ArticleAuthorQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ArticleAuthorQuery firstName() { return field("firstName"); }
        public ArticleAuthorQuery lastName() { return field("lastName"); }
        public ArticleAuthorQuery name() { return field("name"); }
    }

    public static class ArticleAuthor extends Response<ArticleAuthor> {
        public ArticleAuthor(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                default: return str(x);
            }
        }

        public String getFirstName() { return (String) get("firstName"); }
        public String getLastName() { return (String) get("lastName"); }
        public String getName() { return (String) get("name"); }
    }

    public interface ArticleConnectionQueryDefinition { void define(ArticleConnectionQuery _queryBuilder); }

    public static class ArticleConnectionQuery extends Q<ArticleConnectionQuery> {
        ArticleConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ArticleConnectionQuery edges(ArticleEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new ArticleEdgeQuery(_queryBuilder)));
        }

        public ArticleConnectionQuery pageInfo(PageInfoQueryDefinition queryDef) {
            return field("pageInfo")
                .select(() -> queryDef.define(new PageInfoQuery(_queryBuilder)));
        }
    }

    public static class ArticleConnection extends Response<ArticleConnection> {
        public ArticleConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new ArticleEdge(x1.getAsJsonObject()));
                case "pageInfo": return new PageInfo(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public List<ArticleEdge> getEdges() { return (List<ArticleEdge>) get("edges"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
    }

    public interface ArticleEdgeQueryDefinition { void define(ArticleEdgeQuery _queryBuilder); }

    public static class ArticleEdgeQuery extends Q<ArticleEdgeQuery> {
        ArticleEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ArticleEdgeQuery cursor() { return field("cursor"); }

        public ArticleEdgeQuery node(ArticleQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new ArticleQuery(_queryBuilder)));
        }
    }

    public static class ArticleEdge extends Response<ArticleEdge> {
        public ArticleEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new Article(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public Article getNode() { return (Article) get("node"); }
    }

    public interface AttributeQueryDefinition { void define(AttributeQuery _queryBuilder); }

    public static class AttributeQuery extends Q<AttributeQuery> {
        AttributeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public AttributeQuery key() { return field("key"); }
        public AttributeQuery value() { return field("value"); }
    }

    public static class Attribute extends Response<Attribute> {
        public Attribute(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                default: return str(x);
            }
        }

        public String getKey() { return (String) get("key"); }
        public String getValue() { return (String) get("value"); }
    }

    public interface AvailableShippingRatesQueryDefinition { void define(AvailableShippingRatesQuery _queryBuilder); }

    public static class AvailableShippingRatesQuery extends Q<AvailableShippingRatesQuery> {
        AvailableShippingRatesQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public AvailableShippingRatesQuery ready() { return field("ready"); }

        public AvailableShippingRatesQuery shippingRates(ShippingRateQueryDefinition queryDef) {
            return field("shippingRates")
                .select(() -> queryDef.define(new ShippingRateQuery(_queryBuilder)));
        }
    }

    public static class AvailableShippingRates extends Response<AvailableShippingRates> {
        public AvailableShippingRates(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "ready": return x.getAsBoolean();
                case "shippingRates": return list(x, x1 -> new ShippingRate(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Boolean getReady() { return (Boolean) get("ready"); }
        public List<ShippingRate> getShippingRates() { return (List<ShippingRate>) get("shippingRates"); }
    }

    public interface CartQueryDefinition { void define(CartQuery _queryBuilder); }

    public static class CartQuery extends Q<CartQuery> {
        CartQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public CartQuery checkoutUrl() { return field("checkoutUrl"); }

        public CartQuery cost(CartCostQueryDefinition queryDef) {
            return field("cost")
                .select(() -> queryDef.define(new CartCostQuery(_queryBuilder)));
        }
    }

    public static class Cart extends Response<Cart> implements Node {
        public Cart(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "cost": return new CartCost(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public String getCheckoutUrl() { return (String) get("checkoutUrl"); }
        public CartCost getCost() { return (CartCost) get("cost"); }
    }

    public interface CartCostQueryDefinition { void define(CartCostQuery _queryBuilder); }

    public static class CartCostQuery extends Q<CartCostQuery> {
        CartCostQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CartCostQuery totalAmount(MoneyV2QueryDefinition queryDef) {
            return field("totalAmount")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public CartCostQuery totalTaxAmount(MoneyV2QueryDefinition queryDef) {
            return field("totalTaxAmount")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }
    }

    public static class CartCost extends Response<CartCost> {
        public CartCost(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "totalAmount": return new MoneyV2(x.getAsJsonObject());
                case "totalTaxAmount": return new MoneyV2(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public MoneyV2 getTotalAmount() { return (MoneyV2) get("totalAmount"); }
        public MoneyV2 getTotalTaxAmount() { return (MoneyV2) get("totalTaxAmount"); }
    }

    public interface CartCreatePayloadQueryDefinition { void define(CartCreatePayloadQuery _queryBuilder); }

    public static class CartCreatePayloadQuery extends Q<CartCreatePayloadQuery> {
        CartCreatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CartCreatePayloadQuery cart(CartQueryDefinition queryDef) {
            return field("cart")
                .select(() -> queryDef.define(new CartQuery(_queryBuilder)));
        }

        public CartCreatePayloadQuery userErrors(CartUserErrorQueryDefinition queryDef) {
            return field("userErrors")
                .select(() -> queryDef.define(new CartUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CartCreatePayload extends Response<CartCreatePayload> {
        public CartCreatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "cart": return new Cart(x.getAsJsonObject());
                case "userErrors": return list(x, x1 -> new CartUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Cart getCart() { return (Cart) get("cart"); }
        public List<CartUserError> getUserErrors() { return (List<CartUserError>) get("userErrors"); }
    }

    public interface CartUserErrorQueryDefinition { void define(CartUserErrorQuery _queryBuilder); }

    public static class CartUserErrorQuery extends Q<CartUserErrorQuery> {
        CartUserErrorQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CartUserErrorQuery code() { return field("code"); }
        public CartUserErrorQuery field() { return field("field"); }
        public CartUserErrorQuery message() { return field("message"); }
    }

    public static class CartUserError extends Response<CartUserError> {
        public CartUserError(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "field": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public String getCode() { return (String) get("code"); }
        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return (String) get("message"); }
    }

    public interface CheckoutQueryDefinition { void define(CheckoutQuery _queryBuilder); }

    public static class CheckoutQuery extends Q<CheckoutQuery> {
        CheckoutQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public CheckoutQuery appliedGiftCards(AppliedGiftCardQueryDefinition queryDef) {
            return field("appliedGiftCards")
                .select(() -> queryDef.define(new AppliedGiftCardQuery(_queryBuilder)));
        }

        public CheckoutQuery availableShippingRates(AvailableShippingRatesQueryDefinition queryDef) {
            return field("availableShippingRates")
                .select(() -> queryDef.define(new AvailableShippingRatesQuery(_queryBuilder)));
        }

        public CheckoutQuery currencyCode() { return field("currencyCode"); }

        public CheckoutQuery discountApplications(DiscountApplicationConnectionQueryDefinition queryDef) {
            return field("discountApplications")
                .select(() -> queryDef.define(new DiscountApplicationConnectionQuery(_queryBuilder)));
        }

        public CheckoutQuery lineItems(LineItemsArgumentsDefinition argsDef, CheckoutLineItemConnectionQueryDefinition queryDef) {
            LineItemsArguments args = new LineItemsArguments(field("lineItems")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new CheckoutLineItemConnectionQuery(_queryBuilder)));
        }

        public interface LineItemsArgumentsDefinition { void define(LineItemsArguments args); }

        public static class LineItemsArguments extends Args {
            LineItemsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public LineItemsArguments first(Integer value) { add("first", value); return this; }
        }

        public CheckoutQuery paymentDue(MoneyV2QueryDefinition queryDef) {
            return field("paymentDue")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public CheckoutQuery requiresShipping() { return field("requiresShipping"); }

        public CheckoutQuery shippingLine(ShippingRateQueryDefinition queryDef) {
            return field("shippingLine")
                .select(() -> queryDef.define(new ShippingRateQuery(_queryBuilder)));
        }

        public CheckoutQuery subtotalPrice(MoneyV2QueryDefinition queryDef) {
            return field("subtotalPrice")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public CheckoutQuery totalPrice(MoneyV2QueryDefinition queryDef) {
            return field("totalPrice")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public CheckoutQuery totalTax(MoneyV2QueryDefinition queryDef) {
            return field("totalTax")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public CheckoutQuery webUrl() { return field("webUrl"); }
    }

    public static class Checkout extends Response<Checkout> implements Node {
        public Checkout(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "appliedGiftCards": return list(x, x1 -> new AppliedGiftCard(x1.getAsJsonObject()));
                case "availableShippingRates": return new AvailableShippingRates(x.getAsJsonObject());
                case "currencyCode": return en(CurrencyCode.class, x.getAsString());
                case "discountApplications": return new DiscountApplicationConnection(x.getAsJsonObject());
                case "lineItems": return new CheckoutLineItemConnection(x.getAsJsonObject());
                case "paymentDue": return new MoneyV2(x.getAsJsonObject());
                case "requiresShipping": return x.getAsBoolean();
                case "shippingLine": return new ShippingRate(x.getAsJsonObject());
                case "subtotalPrice": return new MoneyV2(x.getAsJsonObject());
                case "totalPrice": return new MoneyV2(x.getAsJsonObject());
                case "totalTax": return new MoneyV2(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public List<AppliedGiftCard> getAppliedGiftCards() { return (List<AppliedGiftCard>) get("appliedGiftCards"); }

        public AvailableShippingRates getAvailableShippingRates() {
            return (AvailableShippingRates) get("availableShippingRates");
        }

        public CurrencyCode getCurrencyCode() { return (CurrencyCode) get("currencyCode"); }

        public DiscountApplicationConnection getDiscountApplications() {
            return (DiscountApplicationConnection) get("discountApplications");
        }

        public CheckoutLineItemConnection getLineItems() { return (CheckoutLineItemConnection) get("lineItems"); }
        public MoneyV2 getPaymentDue() { return (MoneyV2) get("paymentDue"); }
        public Boolean getRequiresShipping() { return (Boolean) get("requiresShipping"); }
        public ShippingRate getShippingLine() { return (ShippingRate) get("shippingLine"); }
        public MoneyV2 getSubtotalPrice() { return (MoneyV2) get("subtotalPrice"); }
        public MoneyV2 getTotalPrice() { return (MoneyV2) get("totalPrice"); }
        public MoneyV2 getTotalTax() { return (MoneyV2) get("totalTax"); }
        public String getWebUrl() { return (String) get("webUrl"); }
    }

    public interface CheckoutCreatePayloadQueryDefinition { void define(CheckoutCreatePayloadQuery _queryBuilder); }

    public static class CheckoutCreatePayloadQuery extends Q<CheckoutCreatePayloadQuery> {
        CheckoutCreatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutCreatePayloadQuery checkout(CheckoutQueryDefinition queryDef) {
            return field("checkout")
                .select(() -> queryDef.define(new CheckoutQuery(_queryBuilder)));
        }

        public CheckoutCreatePayloadQuery checkoutUserErrors(CheckoutUserErrorQueryDefinition queryDef) {
            return field("checkoutUserErrors")
                .select(() -> queryDef.define(new CheckoutUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CheckoutCreatePayload extends Response<CheckoutCreatePayload> {
        public CheckoutCreatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "checkout": return new Checkout(x.getAsJsonObject());
                case "checkoutUserErrors": return list(x, x1 -> new CheckoutUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Checkout getCheckout() { return (Checkout) get("checkout"); }

        public List<CheckoutUserError> getCheckoutUserErrors() {
            return (List<CheckoutUserError>) get("checkoutUserErrors");
        }
    }

    public interface CheckoutDiscountCodeApplyV2PayloadQueryDefinition {
        void define(CheckoutDiscountCodeApplyV2PayloadQuery _queryBuilder);
    }

    public static class CheckoutDiscountCodeApplyV2PayloadQuery extends Q<CheckoutDiscountCodeApplyV2PayloadQuery> {
        CheckoutDiscountCodeApplyV2PayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutDiscountCodeApplyV2PayloadQuery checkout(CheckoutQueryDefinition queryDef) {
            return field("checkout")
                .select(() -> queryDef.define(new CheckoutQuery(_queryBuilder)));
        }

        public CheckoutDiscountCodeApplyV2PayloadQuery checkoutUserErrors(CheckoutUserErrorQueryDefinition queryDef) {
            return field("checkoutUserErrors")
                .select(() -> queryDef.define(new CheckoutUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CheckoutDiscountCodeApplyV2Payload extends Response<CheckoutDiscountCodeApplyV2Payload> {
        public CheckoutDiscountCodeApplyV2Payload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "checkout": return new Checkout(x.getAsJsonObject());
                case "checkoutUserErrors": return list(x, x1 -> new CheckoutUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Checkout getCheckout() { return (Checkout) get("checkout"); }

        public List<CheckoutUserError> getCheckoutUserErrors() {
            return (List<CheckoutUserError>) get("checkoutUserErrors");
        }
    }

    public interface CheckoutGiftCardsAppendPayloadQueryDefinition {
        void define(CheckoutGiftCardsAppendPayloadQuery _queryBuilder);
    }

    public static class CheckoutGiftCardsAppendPayloadQuery extends Q<CheckoutGiftCardsAppendPayloadQuery> {
        CheckoutGiftCardsAppendPayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutGiftCardsAppendPayloadQuery checkout(CheckoutQueryDefinition queryDef) {
            return field("checkout")
                .select(() -> queryDef.define(new CheckoutQuery(_queryBuilder)));
        }

        public CheckoutGiftCardsAppendPayloadQuery checkoutUserErrors(CheckoutUserErrorQueryDefinition queryDef) {
            return field("checkoutUserErrors")
                .select(() -> queryDef.define(new CheckoutUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CheckoutGiftCardsAppendPayload extends Response<CheckoutGiftCardsAppendPayload> {
        public CheckoutGiftCardsAppendPayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "checkout": return new Checkout(x.getAsJsonObject());
                case "checkoutUserErrors": return list(x, x1 -> new CheckoutUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Checkout getCheckout() { return (Checkout) get("checkout"); }

        public List<CheckoutUserError> getCheckoutUserErrors() {
            return (List<CheckoutUserError>) get("checkoutUserErrors");
        }
    }

    public interface CheckoutShippingAddressUpdateV2PayloadQueryDefinition {
        void define(CheckoutShippingAddressUpdateV2PayloadQuery _queryBuilder);
    }

    public static class CheckoutShippingAddressUpdateV2PayloadQuery extends Q<CheckoutShippingAddressUpdateV2PayloadQuery> {
        CheckoutShippingAddressUpdateV2PayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutShippingAddressUpdateV2PayloadQuery checkout(CheckoutQueryDefinition queryDef) {
            return field("checkout")
                .select(() -> queryDef.define(new CheckoutQuery(_queryBuilder)));
        }

        public CheckoutShippingAddressUpdateV2PayloadQuery checkoutUserErrors(CheckoutUserErrorQueryDefinition queryDef) {
            return field("checkoutUserErrors")
                .select(() -> queryDef.define(new CheckoutUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CheckoutShippingAddressUpdateV2Payload extends Response<CheckoutShippingAddressUpdateV2Payload> {
        public CheckoutShippingAddressUpdateV2Payload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "checkout": return new Checkout(x.getAsJsonObject());
                case "checkoutUserErrors": return list(x, x1 -> new CheckoutUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Checkout getCheckout() { return (Checkout) get("checkout"); }

        public List<CheckoutUserError> getCheckoutUserErrors() {
            return (List<CheckoutUserError>) get("checkoutUserErrors");
        }
    }

    public interface CheckoutLineItemQueryDefinition { void define(CheckoutLineItemQuery _queryBuilder); }

    public static class CheckoutLineItemQuery extends Q<CheckoutLineItemQuery> {
        CheckoutLineItemQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public CheckoutLineItemQuery customAttributes(AttributeQueryDefinition queryDef) {
            return field("customAttributes")
                .select(() -> queryDef.define(new AttributeQuery(_queryBuilder)));
        }

        public CheckoutLineItemQuery quantity() { return field("quantity"); }
        public CheckoutLineItemQuery title() { return field("title"); }

        public CheckoutLineItemQuery variant(ProductVariantQueryDefinition queryDef) {
            return field("variant")
                .select(() -> queryDef.define(new ProductVariantQuery(_queryBuilder)));
        }
    }

    public static class CheckoutLineItem extends Response<CheckoutLineItem> implements Node {
        public CheckoutLineItem(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "customAttributes": return list(x, x1 -> new Attribute(x1.getAsJsonObject()));
                case "quantity": return x.getAsInt();
                case "variant": return new ProductVariant(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public List<Attribute> getCustomAttributes() { return (List<Attribute>) get("customAttributes"); }
        public Integer getQuantity() { return (Integer) get("quantity"); }
        public String getTitle() { return (String) get("title"); }
        public ProductVariant getVariant() { return (ProductVariant) get("variant"); }
    }

    public interface CheckoutLineItemConnectionQueryDefinition {
        void define(CheckoutLineItemConnectionQuery _queryBuilder);
    }

    public static class CheckoutLineItemConnectionQuery extends Q<CheckoutLineItemConnectionQuery> {
        CheckoutLineItemConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutLineItemConnectionQuery edges(CheckoutLineItemEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new CheckoutLineItemEdgeQuery(_queryBuilder)));
        }
    }

    public static class CheckoutLineItemConnection extends Response<CheckoutLineItemConnection> {
        public CheckoutLineItemConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new CheckoutLineItemEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<CheckoutLineItemEdge> getEdges() { return (List<CheckoutLineItemEdge>) get("edges"); }
    }

    public interface CheckoutLineItemEdgeQueryDefinition { void define(CheckoutLineItemEdgeQuery _queryBuilder); }

    public static class CheckoutLineItemEdgeQuery extends Q<CheckoutLineItemEdgeQuery> {
        CheckoutLineItemEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutLineItemEdgeQuery node(CheckoutLineItemQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new CheckoutLineItemQuery(_queryBuilder)));
        }
    }

    public static class CheckoutLineItemEdge extends Response<CheckoutLineItemEdge> {
        public CheckoutLineItemEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new CheckoutLineItem(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public CheckoutLineItem getNode() { return (CheckoutLineItem) get("node"); }
    }

    public interface CheckoutUserErrorQueryDefinition { void define(CheckoutUserErrorQuery _queryBuilder); }

    public static class CheckoutUserErrorQuery extends Q<CheckoutUserErrorQuery> {
        CheckoutUserErrorQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CheckoutUserErrorQuery field() { return field("field"); }
        public CheckoutUserErrorQuery message() { return field("message"); }
    }

    public static class CheckoutUserError extends Response<CheckoutUserError> {
        public CheckoutUserError(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "field": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return (String) get("message"); }
    }

    public interface CollectionQueryDefinition { void define(CollectionQuery _queryBuilder); }

    public static class CollectionQuery extends Q<CollectionQuery> {
        CollectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public CollectionQuery products(ProductsArgumentsDefinition argsDef, ProductConnectionQueryDefinition queryDef) {
            ProductsArguments args = new ProductsArguments(field("products")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new ProductConnectionQuery(_queryBuilder)));
        }

        public interface ProductsArgumentsDefinition { void define(ProductsArguments args); }

        public static class ProductsArguments extends Args {
            ProductsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public ProductsArguments after(String value) { add("after", value); return this; }
            public ProductsArguments filters(List<ProductFilter> value) { add("filters", value); return this; }
            public ProductsArguments first(Integer value) { add("first", value); return this; }
            public ProductsArguments reverse(Boolean value) { add("reverse", value); return this; }
            public ProductsArguments sortKey(ProductCollectionSortKeys value) { add("sortKey", value); return this; }
        }

        public CollectionQuery title() { return field("title"); }
    }

    public static class Collection extends Response<Collection> implements Node {
        public Collection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "products": return new ProductConnection(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public ProductConnection getProducts() { return (ProductConnection) get("products"); }
        public String getTitle() { return (String) get("title"); }
    }

    public interface CustomerQueryDefinition { void define(CustomerQuery _queryBuilder); }

    public static class CustomerQuery extends Q<CustomerQuery> {
        CustomerQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerQuery acceptsMarketing() { return field("acceptsMarketing"); }

        public CustomerQuery addresses(AddressesArgumentsDefinition argsDef, MailingAddressConnectionQueryDefinition queryDef) {
            AddressesArguments args = new AddressesArguments(field("addresses")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new MailingAddressConnectionQuery(_queryBuilder)));
        }

        public interface AddressesArgumentsDefinition { void define(AddressesArguments args); }

        public static class AddressesArguments extends Args {
            AddressesArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public AddressesArguments after(String value) { add("after", value); return this; }
            public AddressesArguments first(Integer value) { add("first", value); return this; }
        }

        public CustomerQuery defaultAddress(MailingAddressQueryDefinition queryDef) {
            return field("defaultAddress")
                .select(() -> queryDef.define(new MailingAddressQuery(_queryBuilder)));
        }

        public CustomerQuery displayName() { return field("displayName"); }
        public CustomerQuery email() { return field("email"); }
        public CustomerQuery firstName() { return field("firstName"); }
        public CustomerQuery id() { return field("id"); }
        public CustomerQuery lastName() { return field("lastName"); }

        public CustomerQuery orders(OrdersArgumentsDefinition argsDef, OrderConnectionQueryDefinition queryDef) {
            OrdersArguments args = new OrdersArguments(field("orders")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new OrderConnectionQuery(_queryBuilder)));
        }

        public interface OrdersArgumentsDefinition { void define(OrdersArguments args); }

        public static class OrdersArguments extends Args {
            OrdersArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public OrdersArguments after(String value) { add("after", value); return this; }
            public OrdersArguments first(Integer value) { add("first", value); return this; }
            public OrdersArguments reverse(Boolean value) { add("reverse", value); return this; }
        }

        public CustomerQuery phone() { return field("phone"); }
    }

    public static class Customer extends Response<Customer> {
        public Customer(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "acceptsMarketing": return x.getAsBoolean();
                case "addresses": return new MailingAddressConnection(x.getAsJsonObject());
                case "defaultAddress": return new MailingAddress(x.getAsJsonObject());
                case "id": return new ID(x.getAsString());
                case "orders": return new OrderConnection(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public Boolean getAcceptsMarketing() { return (Boolean) get("acceptsMarketing"); }
        public MailingAddressConnection getAddresses() { return (MailingAddressConnection) get("addresses"); }
        public MailingAddress getDefaultAddress() { return (MailingAddress) get("defaultAddress"); }
        public String getDisplayName() { return (String) get("displayName"); }
        public String getEmail() { return (String) get("email"); }
        public String getFirstName() { return (String) get("firstName"); }
        public ID getId() { return (ID) get("id"); }
        public String getLastName() { return (String) get("lastName"); }
        public OrderConnection getOrders() { return (OrderConnection) get("orders"); }
        public String getPhone() { return (String) get("phone"); }
    }

    public interface CustomerAccessTokenQueryDefinition { void define(CustomerAccessTokenQuery _queryBuilder); }

    public static class CustomerAccessTokenQuery extends Q<CustomerAccessTokenQuery> {
        CustomerAccessTokenQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerAccessTokenQuery accessToken() { return field("accessToken"); }
        public CustomerAccessTokenQuery expiresAt() { return field("expiresAt"); }
    }

    public static class CustomerAccessToken extends Response<CustomerAccessToken> {
        public CustomerAccessToken(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "expiresAt": return new DateTime(x.getAsString());
                default: return str(x);
            }
        }

        public String getAccessToken() { return (String) get("accessToken"); }
        public DateTime getExpiresAt() { return (DateTime) get("expiresAt"); }
    }

    public interface CustomerAccessTokenCreatePayloadQueryDefinition {
        void define(CustomerAccessTokenCreatePayloadQuery _queryBuilder);
    }

    public static class CustomerAccessTokenCreatePayloadQuery extends Q<CustomerAccessTokenCreatePayloadQuery> {
        CustomerAccessTokenCreatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerAccessTokenCreatePayloadQuery customerAccessToken(CustomerAccessTokenQueryDefinition queryDef) {
            return field("customerAccessToken")
                .select(() -> queryDef.define(new CustomerAccessTokenQuery(_queryBuilder)));
        }

        public CustomerAccessTokenCreatePayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerAccessTokenCreatePayload extends Response<CustomerAccessTokenCreatePayload> {
        public CustomerAccessTokenCreatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customerAccessToken": return new CustomerAccessToken(x.getAsJsonObject());
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public CustomerAccessToken getCustomerAccessToken() { return (CustomerAccessToken) get("customerAccessToken"); }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerAccessTokenDeletePayloadQueryDefinition {
        void define(CustomerAccessTokenDeletePayloadQuery _queryBuilder);
    }

    public static class CustomerAccessTokenDeletePayloadQuery extends Q<CustomerAccessTokenDeletePayloadQuery> {
        CustomerAccessTokenDeletePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerAccessTokenDeletePayloadQuery deletedAccessToken() { return field("deletedAccessToken"); }

        public CustomerAccessTokenDeletePayloadQuery userErrors(UserErrorQueryDefinition queryDef) {
            return field("userErrors")
                .select(() -> queryDef.define(new UserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerAccessTokenDeletePayload extends Response<CustomerAccessTokenDeletePayload> {
        public CustomerAccessTokenDeletePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "userErrors": return list(x, x1 -> new UserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public String getDeletedAccessToken() { return (String) get("deletedAccessToken"); }
        public List<UserError> getUserErrors() { return (List<UserError>) get("userErrors"); }
    }

    public interface CustomerAddressCreatePayloadQueryDefinition {
        void define(CustomerAddressCreatePayloadQuery _queryBuilder);
    }

    public static class CustomerAddressCreatePayloadQuery extends Q<CustomerAddressCreatePayloadQuery> {
        CustomerAddressCreatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerAddressCreatePayloadQuery customerAddress(MailingAddressQueryDefinition queryDef) {
            return field("customerAddress")
                .select(() -> queryDef.define(new MailingAddressQuery(_queryBuilder)));
        }

        public CustomerAddressCreatePayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerAddressCreatePayload extends Response<CustomerAddressCreatePayload> {
        public CustomerAddressCreatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customerAddress": return new MailingAddress(x.getAsJsonObject());
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public MailingAddress getCustomerAddress() { return (MailingAddress) get("customerAddress"); }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerCreatePayloadQueryDefinition { void define(CustomerCreatePayloadQuery _queryBuilder); }

    public static class CustomerCreatePayloadQuery extends Q<CustomerCreatePayloadQuery> {
        CustomerCreatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerCreatePayloadQuery customer(CustomerQueryDefinition queryDef) {
            return field("customer")
                .select(() -> queryDef.define(new CustomerQuery(_queryBuilder)));
        }

        public CustomerCreatePayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerCreatePayload extends Response<CustomerCreatePayload> {
        public CustomerCreatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customer": return new Customer(x.getAsJsonObject());
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Customer getCustomer() { return (Customer) get("customer"); }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerDefaultAddressUpdatePayloadQueryDefinition {
        void define(CustomerDefaultAddressUpdatePayloadQuery _queryBuilder);
    }

    public static class CustomerDefaultAddressUpdatePayloadQuery extends Q<CustomerDefaultAddressUpdatePayloadQuery> {
        CustomerDefaultAddressUpdatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerDefaultAddressUpdatePayloadQuery customer(CustomerQueryDefinition queryDef) {
            return field("customer")
                .select(() -> queryDef.define(new CustomerQuery(_queryBuilder)));
        }

        public CustomerDefaultAddressUpdatePayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerDefaultAddressUpdatePayload extends Response<CustomerDefaultAddressUpdatePayload> {
        public CustomerDefaultAddressUpdatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customer": return new Customer(x.getAsJsonObject());
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Customer getCustomer() { return (Customer) get("customer"); }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerRecoverPayloadQueryDefinition { void define(CustomerRecoverPayloadQuery _queryBuilder); }

    public static class CustomerRecoverPayloadQuery extends Q<CustomerRecoverPayloadQuery> {
        CustomerRecoverPayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerRecoverPayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerRecoverPayload extends Response<CustomerRecoverPayload> {
        public CustomerRecoverPayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerUpdatePayloadQueryDefinition { void define(CustomerUpdatePayloadQuery _queryBuilder); }

    public static class CustomerUpdatePayloadQuery extends Q<CustomerUpdatePayloadQuery> {
        CustomerUpdatePayloadQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerUpdatePayloadQuery customer(CustomerQueryDefinition queryDef) {
            return field("customer")
                .select(() -> queryDef.define(new CustomerQuery(_queryBuilder)));
        }

        public CustomerUpdatePayloadQuery customerUserErrors(CustomerUserErrorQueryDefinition queryDef) {
            return field("customerUserErrors")
                .select(() -> queryDef.define(new CustomerUserErrorQuery(_queryBuilder)));
        }
    }

    public static class CustomerUpdatePayload extends Response<CustomerUpdatePayload> {
        public CustomerUpdatePayload(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "customer": return new Customer(x.getAsJsonObject());
                case "customerUserErrors": return list(x, x1 -> new CustomerUserError(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public Customer getCustomer() { return (Customer) get("customer"); }

        public List<CustomerUserError> getCustomerUserErrors() {
            return (List<CustomerUserError>) get("customerUserErrors");
        }
    }

    public interface CustomerUserErrorQueryDefinition { void define(CustomerUserErrorQuery _queryBuilder); }

    public static class CustomerUserErrorQuery extends Q<CustomerUserErrorQuery> {
        CustomerUserErrorQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public CustomerUserErrorQuery code() { return field("code"); }
        public CustomerUserErrorQuery field() { return field("field"); }
        public CustomerUserErrorQuery message() { return field("message"); }
    }

    public static class CustomerUserError extends Response<CustomerUserError> {
        public CustomerUserError(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "field": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public String getCode() { return (String) get("code"); }
        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return (String) get("message"); }
    }

    public interface DiscountApplicationConnectionQueryDefinition {
        void define(DiscountApplicationConnectionQuery _queryBuilder);
    }

    public static class DiscountApplicationConnectionQuery extends Q<DiscountApplicationConnectionQuery> {
        DiscountApplicationConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public DiscountApplicationConnectionQuery edges(DiscountApplicationEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new DiscountApplicationEdgeQuery(_queryBuilder)));
        }
    }

    public static class DiscountApplicationConnection extends Response<DiscountApplicationConnection> {
        public DiscountApplicationConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new DiscountApplicationEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<DiscountApplicationEdge> getEdges() { return (List<DiscountApplicationEdge>) get("edges"); }
    }

    public interface DiscountApplicationEdgeQueryDefinition { void define(DiscountApplicationEdgeQuery _queryBuilder); }

    public static class DiscountApplicationEdgeQuery extends Q<DiscountApplicationEdgeQuery> {
        DiscountApplicationEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public DiscountApplicationEdgeQuery node(DiscountApplicationQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new DiscountApplicationQuery(_queryBuilder)));
        }
    }

    public static class DiscountApplicationEdge extends Response<DiscountApplicationEdge> {
        public DiscountApplicationEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return asDiscountApplication(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public DiscountApplication getNode() { return (DiscountApplication) get("node"); }
    }

    public interface DiscountCodeApplicationQueryDefinition { void define(DiscountCodeApplicationQuery _queryBuilder); }

    public static class DiscountCodeApplicationQuery extends Q<DiscountCodeApplicationQuery> {
        DiscountCodeApplicationQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public DiscountCodeApplicationQuery allocationMethod() { return field("allocationMethod"); }
        public DiscountCodeApplicationQuery applicable() { return field("applicable"); }
        public DiscountCodeApplicationQuery code() { return field("code"); }

        public DiscountCodeApplicationQuery value(PricingValueQueryDefinition queryDef) {
            return field("value")
                .select(() -> queryDef.define(new PricingValueQuery(_queryBuilder)));
        }
    }

    public static class DiscountCodeApplication extends Response<DiscountCodeApplication> implements DiscountApplication {
        public DiscountCodeApplication(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "applicable": return x.getAsBoolean();
                case "value": return asPricingValue(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getAllocationMethod() { return (String) get("allocationMethod"); }
        public Boolean getApplicable() { return (Boolean) get("applicable"); }
        public String getCode() { return (String) get("code"); }
        public PricingValue getValue() { return (PricingValue) get("value"); }
    }

    public interface FilterQueryDefinition { void define(FilterQuery _queryBuilder); }

    public static class FilterQuery extends Q<FilterQuery> {
        FilterQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public FilterQuery id() { return field("id"); }
        public FilterQuery label() { return field("label"); }
        public FilterQuery type() { return field("type"); }

        public FilterQuery values(FilterValueQueryDefinition queryDef) {
            return field("values")
                .select(() -> queryDef.define(new FilterValueQuery(_queryBuilder)));
        }
    }

    public static class Filter extends Response<Filter> {
        public Filter(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "type": return en(FilterType.class, x.getAsString());
                case "values": return list(x, x1 -> new FilterValue(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public String getId() { return (String) get("id"); }
        public String getLabel() { return (String) get("label"); }
        public FilterType getType() { return (FilterType) get("type"); }
        public List<FilterValue> getValues() { return (List<FilterValue>) get("values"); }
    }

    public interface FilterValueQueryDefinition { void define(FilterValueQuery _queryBuilder); }

    public static class FilterValueQuery extends Q<FilterValueQuery> {
        FilterValueQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public FilterValueQuery count() { return field("count"); }
        public FilterValueQuery id() { return field("id"); }
        public FilterValueQuery input() { return field("input"); }
        public FilterValueQuery label() { return field("label"); }
    }

    public static class FilterValue extends Response<FilterValue> {
        public FilterValue(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "count": return x.getAsInt();
                default: return str(x);
            }
        }

        public Integer getCount() { return (Integer) get("count"); }
        public String getId() { return (String) get("id"); }
        public String getInput() { return (String) get("input"); }
        public String getLabel() { return (String) get("label"); }
    }

    public interface ImageQueryDefinition { void define(ImageQuery _queryBuilder); }

    public static class ImageQuery extends Q<ImageQuery> {
        ImageQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ImageQuery url() { return field("url"); }
    }

    public static class Image extends Response<Image> {
        public Image(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                default: return str(x);
            }
        }

        public String getUrl() { return (String) get("url"); }
    }

    public interface ImageConnectionQueryDefinition { void define(ImageConnectionQuery _queryBuilder); }

    public static class ImageConnectionQuery extends Q<ImageConnectionQuery> {
        ImageConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ImageConnectionQuery edges(ImageEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new ImageEdgeQuery(_queryBuilder)));
        }
    }

    public static class ImageConnection extends Response<ImageConnection> {
        public ImageConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new ImageEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<ImageEdge> getEdges() { return (List<ImageEdge>) get("edges"); }
    }

    public interface ImageEdgeQueryDefinition { void define(ImageEdgeQuery _queryBuilder); }

    public static class ImageEdgeQuery extends Q<ImageEdgeQuery> {
        ImageEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ImageEdgeQuery node(ImageQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new ImageQuery(_queryBuilder)));
        }
    }

    public static class ImageEdge extends Response<ImageEdge> {
        public ImageEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new Image(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public Image getNode() { return (Image) get("node"); }
    }

    public interface MailingAddressQueryDefinition { void define(MailingAddressQuery _queryBuilder); }

    public static class MailingAddressQuery extends Q<MailingAddressQuery> {
        MailingAddressQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public MailingAddressQuery address1() { return field("address1"); }
        public MailingAddressQuery address2() { return field("address2"); }
        public MailingAddressQuery city() { return field("city"); }
        public MailingAddressQuery company() { return field("company"); }
        public MailingAddressQuery country() { return field("country"); }
        public MailingAddressQuery countryCodeV2() { return field("countryCodeV2"); }
        public MailingAddressQuery firstName() { return field("firstName"); }

        public MailingAddressQuery formatted(FormattedArgumentsDefinition argsDef) {
            FormattedArguments args = new FormattedArguments(field("formatted")._queryBuilder);
            argsDef.define(args);
            return end(args);
        }

        public interface FormattedArgumentsDefinition { void define(FormattedArguments args); }

        public static class FormattedArguments extends Args {
            FormattedArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public FormattedArguments withCompany(Boolean value) { add("withCompany", value); return this; }
            public FormattedArguments withName(Boolean value) { add("withName", value); return this; }
        }

        public MailingAddressQuery lastName() { return field("lastName"); }
        public MailingAddressQuery name() { return field("name"); }
        public MailingAddressQuery phone() { return field("phone"); }
        public MailingAddressQuery province() { return field("province"); }
        public MailingAddressQuery provinceCode() { return field("provinceCode"); }
        public MailingAddressQuery zip() { return field("zip"); }
    }

    public static class MailingAddress extends Response<MailingAddress> implements Node {
        public MailingAddress(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "countryCodeV2": return en(CountryCode.class, x.getAsString());
                case "formatted": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public String getAddress1() { return (String) get("address1"); }
        public String getAddress2() { return (String) get("address2"); }
        public String getCity() { return (String) get("city"); }
        public String getCompany() { return (String) get("company"); }
        public String getCountry() { return (String) get("country"); }
        public CountryCode getCountryCodeV2() { return (CountryCode) get("countryCodeV2"); }
        public String getFirstName() { return (String) get("firstName"); }
        public List<String> getFormatted() { return (List<String>) get("formatted"); }
        public String getLastName() { return (String) get("lastName"); }
        public String getName() { return (String) get("name"); }
        public String getPhone() { return (String) get("phone"); }
        public String getProvince() { return (String) get("province"); }
        public String getProvinceCode() { return (String) get("provinceCode"); }
        public String getZip() { return (String) get("zip"); }
    }

    public interface MailingAddressConnectionQueryDefinition {
        void define(MailingAddressConnectionQuery _queryBuilder);
    }

    public static class MailingAddressConnectionQuery extends Q<MailingAddressConnectionQuery> {
        MailingAddressConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public MailingAddressConnectionQuery edges(MailingAddressEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new MailingAddressEdgeQuery(_queryBuilder)));
        }

        public MailingAddressConnectionQuery pageInfo(PageInfoQueryDefinition queryDef) {
            return field("pageInfo")
                .select(() -> queryDef.define(new PageInfoQuery(_queryBuilder)));
        }
    }

    public static class MailingAddressConnection extends Response<MailingAddressConnection> {
        public MailingAddressConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new MailingAddressEdge(x1.getAsJsonObject()));
                case "pageInfo": return new PageInfo(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public List<MailingAddressEdge> getEdges() { return (List<MailingAddressEdge>) get("edges"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
    }

    public interface MailingAddressEdgeQueryDefinition { void define(MailingAddressEdgeQuery _queryBuilder); }

    public static class MailingAddressEdgeQuery extends Q<MailingAddressEdgeQuery> {
        MailingAddressEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public MailingAddressEdgeQuery cursor() { return field("cursor"); }

        public MailingAddressEdgeQuery node(MailingAddressQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new MailingAddressQuery(_queryBuilder)));
        }
    }

    public static class MailingAddressEdge extends Response<MailingAddressEdge> {
        public MailingAddressEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new MailingAddress(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public MailingAddress getNode() { return (MailingAddress) get("node"); }
    }

    public interface MetafieldQueryDefinition { void define(MetafieldQuery _queryBuilder); }

    public static class MetafieldQuery extends Q<MetafieldQuery> {
        MetafieldQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public MetafieldQuery createdAt() { return field("createdAt"); }
        public MetafieldQuery description() { return field("description"); }
        public MetafieldQuery key() { return field("key"); }
        public MetafieldQuery namespace() { return field("namespace"); }
        public MetafieldQuery type() { return field("type"); }
        public MetafieldQuery value() { return field("value"); }
    }

    public static class Metafield extends Response<Metafield> implements Node {
        public Metafield(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "createdAt": return new DateTime(x.getAsString());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public DateTime getCreatedAt() { return (DateTime) get("createdAt"); }
        public String getDescription() { return (String) get("description"); }
        public String getKey() { return (String) get("key"); }
        public String getNamespace() { return (String) get("namespace"); }
        public String getType() { return (String) get("type"); }
        public String getValue() { return (String) get("value"); }
    }

    public interface MoneyV2QueryDefinition { void define(MoneyV2Query _queryBuilder); }

    public static class MoneyV2Query extends Q<MoneyV2Query> {
        MoneyV2Query(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public MoneyV2Query amount() { return field("amount"); }
        public MoneyV2Query currencyCode() { return field("currencyCode"); }
    }

    public static class MoneyV2 extends Response<MoneyV2> implements PricingValue {
        public MoneyV2(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "currencyCode": return en(CurrencyCode.class, x.getAsString());
                default: return str(x);
            }
        }

        public String getAmount() { return (String) get("amount"); }
        public CurrencyCode getCurrencyCode() { return (CurrencyCode) get("currencyCode"); }
    }

    public interface OrderQueryDefinition { void define(OrderQuery _queryBuilder); }

    public static class OrderQuery extends Q<OrderQuery> {
        OrderQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public OrderQuery financialStatus() { return field("financialStatus"); }
        public OrderQuery fulfillmentStatus() { return field("fulfillmentStatus"); }

        public OrderQuery lineItems(LineItemsArgumentsDefinition argsDef, OrderLineItemConnectionQueryDefinition queryDef) {
            LineItemsArguments args = new LineItemsArguments(field("lineItems")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new OrderLineItemConnectionQuery(_queryBuilder)));
        }

        public interface LineItemsArgumentsDefinition { void define(LineItemsArguments args); }

        public static class LineItemsArguments extends Args {
            LineItemsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public LineItemsArguments after(String value) { add("after", value); return this; }
            public LineItemsArguments first(Integer value) { add("first", value); return this; }
        }

        public OrderQuery orderNumber() { return field("orderNumber"); }
        public OrderQuery processedAt() { return field("processedAt"); }
        public OrderQuery statusUrl() { return field("statusUrl"); }

        public OrderQuery totalPrice(MoneyV2QueryDefinition queryDef) {
            return field("totalPrice")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }
    }

    public static class Order extends Response<Order> implements Node {
        public Order(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "financialStatus": return en(OrderFinancialStatus.class, x.getAsString());
                case "fulfillmentStatus": return en(OrderFulfillmentStatus.class, x.getAsString());
                case "lineItems": return new OrderLineItemConnection(x.getAsJsonObject());
                case "orderNumber": return x.getAsInt();
                case "processedAt": return new DateTime(x.getAsString());
                case "totalPrice": return new MoneyV2(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public OrderFinancialStatus getFinancialStatus() { return (OrderFinancialStatus) get("financialStatus"); }

        public OrderFulfillmentStatus getFulfillmentStatus() {
            return (OrderFulfillmentStatus) get("fulfillmentStatus");
        }

        public OrderLineItemConnection getLineItems() { return (OrderLineItemConnection) get("lineItems"); }
        public Integer getOrderNumber() { return (Integer) get("orderNumber"); }
        public DateTime getProcessedAt() { return (DateTime) get("processedAt"); }
        public String getStatusUrl() { return (String) get("statusUrl"); }
        public MoneyV2 getTotalPrice() { return (MoneyV2) get("totalPrice"); }
    }

    public interface OrderConnectionQueryDefinition { void define(OrderConnectionQuery _queryBuilder); }

    public static class OrderConnectionQuery extends Q<OrderConnectionQuery> {
        OrderConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public OrderConnectionQuery edges(OrderEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new OrderEdgeQuery(_queryBuilder)));
        }

        public OrderConnectionQuery pageInfo(PageInfoQueryDefinition queryDef) {
            return field("pageInfo")
                .select(() -> queryDef.define(new PageInfoQuery(_queryBuilder)));
        }
    }

    public static class OrderConnection extends Response<OrderConnection> {
        public OrderConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new OrderEdge(x1.getAsJsonObject()));
                case "pageInfo": return new PageInfo(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public List<OrderEdge> getEdges() { return (List<OrderEdge>) get("edges"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
    }

    public interface OrderEdgeQueryDefinition { void define(OrderEdgeQuery _queryBuilder); }

    public static class OrderEdgeQuery extends Q<OrderEdgeQuery> {
        OrderEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public OrderEdgeQuery cursor() { return field("cursor"); }

        public OrderEdgeQuery node(OrderQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new OrderQuery(_queryBuilder)));
        }
    }

    public static class OrderEdge extends Response<OrderEdge> {
        public OrderEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new Order(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public Order getNode() { return (Order) get("node"); }
    }

    public interface OrderLineItemQueryDefinition { void define(OrderLineItemQuery _queryBuilder); }

    public static class OrderLineItemQuery extends Q<OrderLineItemQuery> {
        OrderLineItemQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public OrderLineItemQuery variant(ProductVariantQueryDefinition queryDef) {
            return field("variant")
                .select(() -> queryDef.define(new ProductVariantQuery(_queryBuilder)));
        }
    }

    public static class OrderLineItem extends Response<OrderLineItem> {
        public OrderLineItem(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "variant": return new ProductVariant(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ProductVariant getVariant() { return (ProductVariant) get("variant"); }
    }

    public interface OrderLineItemConnectionQueryDefinition { void define(OrderLineItemConnectionQuery _queryBuilder); }

    public static class OrderLineItemConnectionQuery extends Q<OrderLineItemConnectionQuery> {
        OrderLineItemConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public OrderLineItemConnectionQuery edges(OrderLineItemEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new OrderLineItemEdgeQuery(_queryBuilder)));
        }
    }

    public static class OrderLineItemConnection extends Response<OrderLineItemConnection> {
        public OrderLineItemConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new OrderLineItemEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<OrderLineItemEdge> getEdges() { return (List<OrderLineItemEdge>) get("edges"); }
    }

    public interface OrderLineItemEdgeQueryDefinition { void define(OrderLineItemEdgeQuery _queryBuilder); }

    public static class OrderLineItemEdgeQuery extends Q<OrderLineItemEdgeQuery> {
        OrderLineItemEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public OrderLineItemEdgeQuery cursor() { return field("cursor"); }

        public OrderLineItemEdgeQuery node(OrderLineItemQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new OrderLineItemQuery(_queryBuilder)));
        }
    }

    public static class OrderLineItemEdge extends Response<OrderLineItemEdge> {
        public OrderLineItemEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new OrderLineItem(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public OrderLineItem getNode() { return (OrderLineItem) get("node"); }
    }

    public interface PageQueryDefinition { void define(PageQuery _queryBuilder); }

    public static class PageQuery extends Q<PageQuery> {
        PageQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public PageQuery body() { return field("body"); }
        public PageQuery bodySummary() { return field("bodySummary"); }
        public PageQuery handle() { return field("handle"); }
        public PageQuery onlineStoreUrl() { return field("onlineStoreUrl"); }
        public PageQuery title() { return field("title"); }
    }

    public static class Page extends Response<Page> implements Node {
        public Page(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public String getBody() { return (String) get("body"); }
        public String getBodySummary() { return (String) get("bodySummary"); }
        public String getHandle() { return (String) get("handle"); }
        public String getOnlineStoreUrl() { return (String) get("onlineStoreUrl"); }
        public String getTitle() { return (String) get("title"); }
    }

    public interface PageInfoQueryDefinition { void define(PageInfoQuery _queryBuilder); }

    public static class PageInfoQuery extends Q<PageInfoQuery> {
        PageInfoQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public PageInfoQuery hasNextPage() { return field("hasNextPage"); }
    }

    public static class PageInfo extends Response<PageInfo> {
        public PageInfo(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "hasNextPage": return x.getAsBoolean();
                default: return str(x);
            }
        }

        public Boolean getHasNextPage() { return (Boolean) get("hasNextPage"); }
    }

    public interface PaymentSettingsQueryDefinition { void define(PaymentSettingsQuery _queryBuilder); }

    public static class PaymentSettingsQuery extends Q<PaymentSettingsQuery> {
        PaymentSettingsQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public PaymentSettingsQuery acceptedCardBrands() { return field("acceptedCardBrands"); }
        public PaymentSettingsQuery countryCode() { return field("countryCode"); }
        public PaymentSettingsQuery currencyCode() { return field("currencyCode"); }
    }

    public static class PaymentSettings extends Response<PaymentSettings> {
        public PaymentSettings(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "acceptedCardBrands": return list(x, x1 -> en(CardBrand.class, x1.getAsString()));
                case "countryCode": return en(CountryCode.class, x.getAsString());
                case "currencyCode": return en(CurrencyCode.class, x.getAsString());
                default: return str(x);
            }
        }

        public List<CardBrand> getAcceptedCardBrands() { return (List<CardBrand>) get("acceptedCardBrands"); }
        public CountryCode getCountryCode() { return (CountryCode) get("countryCode"); }
        public CurrencyCode getCurrencyCode() { return (CurrencyCode) get("currencyCode"); }
    }

    public interface ProductQueryDefinition { void define(ProductQuery _queryBuilder); }

    public static class ProductQuery extends Q<ProductQuery> {
        ProductQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public ProductQuery availableForSale() { return field("availableForSale"); }
        public ProductQuery description() { return field("description"); }
        public ProductQuery descriptionHtml() { return field("descriptionHtml"); }

        public ProductQuery images(ImagesArgumentsDefinition argsDef, ImageConnectionQueryDefinition queryDef) {
            ImagesArguments args = new ImagesArguments(field("images")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new ImageConnectionQuery(_queryBuilder)));
        }

        public ProductQuery images(ImageConnectionQueryDefinition queryDef) { return images(args -> { }, queryDef); }
        public interface ImagesArgumentsDefinition { void define(ImagesArguments args); }

        public static class ImagesArguments extends Args {
            ImagesArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public ImagesArguments after(String value) { add("after", value); return this; }
            public ImagesArguments first(Integer value) { add("first", value); return this; }
        }

        public ProductQuery metafields(List<HasMetafieldsIdentifier> identifiers, MetafieldQueryDefinition queryDef) {
            return field("metafields", "identifiers", identifiers)
                .select(() -> queryDef.define(new MetafieldQuery(_queryBuilder)));
        }

        public ProductQuery options(ProductOptionQueryDefinition queryDef) {
            return field("options")
                .select(() -> queryDef.define(new ProductOptionQuery(_queryBuilder)));
        }

        public ProductQuery sellingPlanGroups(SellingPlanGroupsArgumentsDefinition argsDef, SellingPlanGroupConnectionQueryDefinition queryDef) {
            SellingPlanGroupsArguments args = new SellingPlanGroupsArguments(field("sellingPlanGroups")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new SellingPlanGroupConnectionQuery(_queryBuilder)));
        }

        public interface SellingPlanGroupsArgumentsDefinition { void define(SellingPlanGroupsArguments args); }

        public static class SellingPlanGroupsArguments extends Args {
            SellingPlanGroupsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public SellingPlanGroupsArguments first(Integer value) { add("first", value); return this; }
        }

        public ProductQuery tags() { return field("tags"); }
        public ProductQuery title() { return field("title"); }
        public ProductQuery totalInventory() { return field("totalInventory"); }

        public ProductQuery variantBySelectedOptions(List<SelectedOptionInput> selectedOptions, ProductVariantQueryDefinition queryDef) {
            return field("variantBySelectedOptions", "selectedOptions", selectedOptions)
                .select(() -> queryDef.define(new ProductVariantQuery(_queryBuilder)));
        }

        public ProductQuery variants(VariantsArgumentsDefinition argsDef, ProductVariantConnectionQueryDefinition queryDef) {
            VariantsArguments args = new VariantsArguments(field("variants")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new ProductVariantConnectionQuery(_queryBuilder)));
        }

        public ProductQuery variants(ProductVariantConnectionQueryDefinition queryDef) {
            return variants(args -> { }, queryDef);
        }

        public interface VariantsArgumentsDefinition { void define(VariantsArguments args); }

        public static class VariantsArguments extends Args {
            VariantsArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public VariantsArguments after(String value) { add("after", value); return this; }
            public VariantsArguments first(Integer value) { add("first", value); return this; }
        }
    }

    public static class Product extends Response<Product> implements Node {
        public Product(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "availableForSale": return x.getAsBoolean();
                case "images": return new ImageConnection(x.getAsJsonObject());
                case "metafields": return list(x, x1 -> new Metafield(x1.getAsJsonObject()));
                case "options": return list(x, x1 -> new ProductOption(x1.getAsJsonObject()));
                case "sellingPlanGroups": return new SellingPlanGroupConnection(x.getAsJsonObject());
                case "tags": return list(x, x1 -> str(x1));
                case "totalInventory": return x.getAsInt();
                case "variantBySelectedOptions": return new ProductVariant(x.getAsJsonObject());
                case "variants": return new ProductVariantConnection(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public Boolean getAvailableForSale() { return (Boolean) get("availableForSale"); }
        public String getDescription() { return (String) get("description"); }
        public String getDescriptionHtml() { return (String) get("descriptionHtml"); }
        public ImageConnection getImages() { return (ImageConnection) get("images"); }
        public List<Metafield> getMetafields() { return (List<Metafield>) get("metafields"); }
        public List<ProductOption> getOptions() { return (List<ProductOption>) get("options"); }

        public SellingPlanGroupConnection getSellingPlanGroups() {
            return (SellingPlanGroupConnection) get("sellingPlanGroups");
        }

        public List<String> getTags() { return (List<String>) get("tags"); }
        public String getTitle() { return (String) get("title"); }
        public Integer getTotalInventory() { return (Integer) get("totalInventory"); }
        public ProductVariant getVariantBySelectedOptions() { return (ProductVariant) get("variantBySelectedOptions"); }
        public ProductVariantConnection getVariants() { return (ProductVariantConnection) get("variants"); }
    }

    public interface ProductConnectionQueryDefinition { void define(ProductConnectionQuery _queryBuilder); }

    public static class ProductConnectionQuery extends Q<ProductConnectionQuery> {
        ProductConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ProductConnectionQuery edges(ProductEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new ProductEdgeQuery(_queryBuilder)));
        }

        public ProductConnectionQuery filters(FilterQueryDefinition queryDef) {
            return field("filters")
                .select(() -> queryDef.define(new FilterQuery(_queryBuilder)));
        }

        public ProductConnectionQuery pageInfo(PageInfoQueryDefinition queryDef) {
            return field("pageInfo")
                .select(() -> queryDef.define(new PageInfoQuery(_queryBuilder)));
        }
    }

    public static class ProductConnection extends Response<ProductConnection> {
        public ProductConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new ProductEdge(x1.getAsJsonObject()));
                case "filters": return list(x, x1 -> new Filter(x1.getAsJsonObject()));
                case "pageInfo": return new PageInfo(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public List<ProductEdge> getEdges() { return (List<ProductEdge>) get("edges"); }
        public List<Filter> getFilters() { return (List<Filter>) get("filters"); }
        public PageInfo getPageInfo() { return (PageInfo) get("pageInfo"); }
    }

    public interface ProductEdgeQueryDefinition { void define(ProductEdgeQuery _queryBuilder); }

    public static class ProductEdgeQuery extends Q<ProductEdgeQuery> {
        ProductEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ProductEdgeQuery cursor() { return field("cursor"); }

        public ProductEdgeQuery node(ProductQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new ProductQuery(_queryBuilder)));
        }
    }

    public static class ProductEdge extends Response<ProductEdge> {
        public ProductEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new Product(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public Product getNode() { return (Product) get("node"); }
    }

    public interface ProductOptionQueryDefinition { void define(ProductOptionQuery _queryBuilder); }

    public static class ProductOptionQuery extends Q<ProductOptionQuery> {
        ProductOptionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public ProductOptionQuery name() { return field("name"); }
        public ProductOptionQuery values() { return field("values"); }
    }

    public static class ProductOption extends Response<ProductOption> implements Node {
        public ProductOption(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "values": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public String getName() { return (String) get("name"); }
        public List<String> getValues() { return (List<String>) get("values"); }
    }

    public interface ProductVariantQueryDefinition { void define(ProductVariantQuery _queryBuilder); }

    public static class ProductVariantQuery extends Q<ProductVariantQuery> {
        ProductVariantQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
            startField("id");
        }

        public ProductVariantQuery availableForSale() { return field("availableForSale"); }

        public ProductVariantQuery compareAtPrice(MoneyV2QueryDefinition queryDef) {
            return field("compareAtPrice")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public ProductVariantQuery image(ImageQueryDefinition queryDef) {
            return field("image")
                .select(() -> queryDef.define(new ImageQuery(_queryBuilder)));
        }

        public ProductVariantQuery metafields(List<HasMetafieldsIdentifier> identifiers, MetafieldQueryDefinition queryDef) {
            return field("metafields", "identifiers", identifiers)
                .select(() -> queryDef.define(new MetafieldQuery(_queryBuilder)));
        }

        public ProductVariantQuery price(MoneyV2QueryDefinition queryDef) {
            return field("price")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public ProductVariantQuery product(ProductQueryDefinition queryDef) {
            return field("product")
                .select(() -> queryDef.define(new ProductQuery(_queryBuilder)));
        }

        public ProductVariantQuery selectedOptions(SelectedOptionQueryDefinition queryDef) {
            return field("selectedOptions")
                .select(() -> queryDef.define(new SelectedOptionQuery(_queryBuilder)));
        }

        public ProductVariantQuery title() { return field("title"); }
    }

    public static class ProductVariant extends Response<ProductVariant> implements Node {
        public ProductVariant(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "availableForSale": return x.getAsBoolean();
                case "compareAtPrice": return new MoneyV2(x.getAsJsonObject());
                case "image": return new Image(x.getAsJsonObject());
                case "metafields": return list(x, x1 -> new Metafield(x1.getAsJsonObject()));
                case "price": return new MoneyV2(x.getAsJsonObject());
                case "product": return new Product(x.getAsJsonObject());
                case "selectedOptions": return list(x, x1 -> new SelectedOption(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public Boolean getAvailableForSale() { return (Boolean) get("availableForSale"); }
        public MoneyV2 getCompareAtPrice() { return (MoneyV2) get("compareAtPrice"); }
        public Image getImage() { return (Image) get("image"); }
        public List<Metafield> getMetafields() { return (List<Metafield>) get("metafields"); }
        public MoneyV2 getPrice() { return (MoneyV2) get("price"); }
        public Product getProduct() { return (Product) get("product"); }
        public List<SelectedOption> getSelectedOptions() { return (List<SelectedOption>) get("selectedOptions"); }
        public String getTitle() { return (String) get("title"); }
    }

    public interface ProductVariantConnectionQueryDefinition {
        void define(ProductVariantConnectionQuery _queryBuilder);
    }

    public static class ProductVariantConnectionQuery extends Q<ProductVariantConnectionQuery> {
        ProductVariantConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ProductVariantConnectionQuery edges(ProductVariantEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new ProductVariantEdgeQuery(_queryBuilder)));
        }
    }

    public static class ProductVariantConnection extends Response<ProductVariantConnection> {
        public ProductVariantConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new ProductVariantEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<ProductVariantEdge> getEdges() { return (List<ProductVariantEdge>) get("edges"); }
    }

    public interface ProductVariantEdgeQueryDefinition { void define(ProductVariantEdgeQuery _queryBuilder); }

    public static class ProductVariantEdgeQuery extends Q<ProductVariantEdgeQuery> {
        ProductVariantEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ProductVariantEdgeQuery cursor() { return field("cursor"); }

        public ProductVariantEdgeQuery node(ProductVariantQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new ProductVariantQuery(_queryBuilder)));
        }
    }

    public static class ProductVariantEdge extends Response<ProductVariantEdge> {
        public ProductVariantEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new ProductVariant(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getCursor() { return (String) get("cursor"); }
        public ProductVariant getNode() { return (ProductVariant) get("node"); }
    }

    public interface SelectedOptionQueryDefinition { void define(SelectedOptionQuery _queryBuilder); }

    public static class SelectedOptionQuery extends Q<SelectedOptionQuery> {
        SelectedOptionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SelectedOptionQuery name() { return field("name"); }
        public SelectedOptionQuery value() { return field("value"); }
    }

    public static class SelectedOption extends Response<SelectedOption> {
        public SelectedOption(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                default: return str(x);
            }
        }

        public String getName() { return (String) get("name"); }
        public String getValue() { return (String) get("value"); }
    }

    public interface SellingPlanQueryDefinition { void define(SellingPlanQuery _queryBuilder); }

    public static class SellingPlanQuery extends Q<SellingPlanQuery> {
        SellingPlanQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanQuery id() { return field("id"); }
        public SellingPlanQuery name() { return field("name"); }

        public SellingPlanQuery options(SellingPlanOptionQueryDefinition queryDef) {
            return field("options")
                .select(() -> queryDef.define(new SellingPlanOptionQuery(_queryBuilder)));
        }

        public SellingPlanQuery priceAdjustments(SellingPlanPriceAdjustmentQueryDefinition queryDef) {
            return field("priceAdjustments")
                .select(() -> queryDef.define(new SellingPlanPriceAdjustmentQuery(_queryBuilder)));
        }

        public SellingPlanQuery recurringDeliveries() { return field("recurringDeliveries"); }
    }

    public static class SellingPlan extends Response<SellingPlan> {
        public SellingPlan(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "id": return new ID(x.getAsString());
                case "options": return list(x, x1 -> new SellingPlanOption(x1.getAsJsonObject()));
                case "priceAdjustments": return list(x, x1 -> new SellingPlanPriceAdjustment(x1.getAsJsonObject()));
                case "recurringDeliveries": return x.getAsBoolean();
                default: return str(x);
            }
        }

        public ID getId() { return (ID) get("id"); }
        public String getName() { return (String) get("name"); }
        public List<SellingPlanOption> getOptions() { return (List<SellingPlanOption>) get("options"); }

        public List<SellingPlanPriceAdjustment> getPriceAdjustments() {
            return (List<SellingPlanPriceAdjustment>) get("priceAdjustments");
        }

        public Boolean getRecurringDeliveries() { return (Boolean) get("recurringDeliveries"); }
    }

    public interface SellingPlanConnectionQueryDefinition { void define(SellingPlanConnectionQuery _queryBuilder); }

    public static class SellingPlanConnectionQuery extends Q<SellingPlanConnectionQuery> {
        SellingPlanConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanConnectionQuery edges(SellingPlanEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new SellingPlanEdgeQuery(_queryBuilder)));
        }
    }

    public static class SellingPlanConnection extends Response<SellingPlanConnection> {
        public SellingPlanConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new SellingPlanEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<SellingPlanEdge> getEdges() { return (List<SellingPlanEdge>) get("edges"); }
    }

    public interface SellingPlanEdgeQueryDefinition { void define(SellingPlanEdgeQuery _queryBuilder); }

    public static class SellingPlanEdgeQuery extends Q<SellingPlanEdgeQuery> {
        SellingPlanEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanEdgeQuery node(SellingPlanQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new SellingPlanQuery(_queryBuilder)));
        }
    }

    public static class SellingPlanEdge extends Response<SellingPlanEdge> {
        public SellingPlanEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new SellingPlan(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public SellingPlan getNode() { return (SellingPlan) get("node"); }
    }

    public interface SellingPlanGroupQueryDefinition { void define(SellingPlanGroupQuery _queryBuilder); }

    public static class SellingPlanGroupQuery extends Q<SellingPlanGroupQuery> {
        SellingPlanGroupQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanGroupQuery sellingPlans(SellingPlansArgumentsDefinition argsDef, SellingPlanConnectionQueryDefinition queryDef) {
            SellingPlansArguments args = new SellingPlansArguments(field("sellingPlans")._queryBuilder);
            argsDef.define(args);
            return end(args).select(() -> queryDef.define(new SellingPlanConnectionQuery(_queryBuilder)));
        }

        public interface SellingPlansArgumentsDefinition { void define(SellingPlansArguments args); }

        public static class SellingPlansArguments extends Args {
            SellingPlansArguments(StringBuilder _queryBuilder) {
                super(_queryBuilder);
            }

            public SellingPlansArguments first(Integer value) { add("first", value); return this; }
        }
    }

    public static class SellingPlanGroup extends Response<SellingPlanGroup> {
        public SellingPlanGroup(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "sellingPlans": return new SellingPlanConnection(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public SellingPlanConnection getSellingPlans() { return (SellingPlanConnection) get("sellingPlans"); }
    }

    public interface SellingPlanGroupConnectionQueryDefinition {
        void define(SellingPlanGroupConnectionQuery _queryBuilder);
    }

    public static class SellingPlanGroupConnectionQuery extends Q<SellingPlanGroupConnectionQuery> {
        SellingPlanGroupConnectionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanGroupConnectionQuery edges(SellingPlanGroupEdgeQueryDefinition queryDef) {
            return field("edges")
                .select(() -> queryDef.define(new SellingPlanGroupEdgeQuery(_queryBuilder)));
        }
    }

    public static class SellingPlanGroupConnection extends Response<SellingPlanGroupConnection> {
        public SellingPlanGroupConnection(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "edges": return list(x, x1 -> new SellingPlanGroupEdge(x1.getAsJsonObject()));
                default: return str(x);
            }
        }

        public List<SellingPlanGroupEdge> getEdges() { return (List<SellingPlanGroupEdge>) get("edges"); }
    }

    public interface SellingPlanGroupEdgeQueryDefinition { void define(SellingPlanGroupEdgeQuery _queryBuilder); }

    public static class SellingPlanGroupEdgeQuery extends Q<SellingPlanGroupEdgeQuery> {
        SellingPlanGroupEdgeQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanGroupEdgeQuery node(SellingPlanGroupQueryDefinition queryDef) {
            return field("node")
                .select(() -> queryDef.define(new SellingPlanGroupQuery(_queryBuilder)));
        }
    }

    public static class SellingPlanGroupEdge extends Response<SellingPlanGroupEdge> {
        public SellingPlanGroupEdge(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "node": return new SellingPlanGroup(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public SellingPlanGroup getNode() { return (SellingPlanGroup) get("node"); }
    }

    public interface SellingPlanOptionQueryDefinition { void define(SellingPlanOptionQuery _queryBuilder); }

    public static class SellingPlanOptionQuery extends Q<SellingPlanOptionQuery> {
        SellingPlanOptionQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanOptionQuery value() { return field("value"); }
    }

    public static class SellingPlanOption extends Response<SellingPlanOption> {
        public SellingPlanOption(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                default: return str(x);
            }
        }

        public String getValue() { return (String) get("value"); }
    }

    public interface SellingPlanPercentagePriceAdjustmentQueryDefinition {
        void define(SellingPlanPercentagePriceAdjustmentQuery _queryBuilder);
    }

    public static class SellingPlanPercentagePriceAdjustmentQuery extends Q<SellingPlanPercentagePriceAdjustmentQuery> {
        SellingPlanPercentagePriceAdjustmentQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanPercentagePriceAdjustmentQuery adjustmentPercentage() {
            return field("adjustmentPercentage");
        }
    }

    public static class SellingPlanPercentagePriceAdjustment extends Response<SellingPlanPercentagePriceAdjustment> implements SellingPlanPriceAdjustmentValue {
        public SellingPlanPercentagePriceAdjustment(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "adjustmentPercentage": return x.getAsInt();
                default: return str(x);
            }
        }

        public Integer getAdjustmentPercentage() { return (Integer) get("adjustmentPercentage"); }
    }

    public interface SellingPlanPriceAdjustmentQueryDefinition {
        void define(SellingPlanPriceAdjustmentQuery _queryBuilder);
    }

    public static class SellingPlanPriceAdjustmentQuery extends Q<SellingPlanPriceAdjustmentQuery> {
        SellingPlanPriceAdjustmentQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public SellingPlanPriceAdjustmentQuery adjustmentValue(SellingPlanPriceAdjustmentValueQueryDefinition queryDef) {
            return field("adjustmentValue")
                .select(() -> queryDef.define(new SellingPlanPriceAdjustmentValueQuery(_queryBuilder)));
        }

        public SellingPlanPriceAdjustmentQuery orderCount() { return field("orderCount"); }
    }

    public static class SellingPlanPriceAdjustment extends Response<SellingPlanPriceAdjustment> {
        public SellingPlanPriceAdjustment(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "adjustmentValue": return asSellingPlanPriceAdjustmentValue(x.getAsJsonObject());
                case "orderCount": return x.getAsInt();
                default: return str(x);
            }
        }

        public SellingPlanPriceAdjustmentValue getAdjustmentValue() {
            return (SellingPlanPriceAdjustmentValue) get("adjustmentValue");
        }

        public Integer getOrderCount() { return (Integer) get("orderCount"); }
    }

    public interface ShippingRateQueryDefinition { void define(ShippingRateQuery _queryBuilder); }

    public static class ShippingRateQuery extends Q<ShippingRateQuery> {
        ShippingRateQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ShippingRateQuery handle() { return field("handle"); }

        public ShippingRateQuery price(MoneyV2QueryDefinition queryDef) {
            return field("price")
                .select(() -> queryDef.define(new MoneyV2Query(_queryBuilder)));
        }

        public ShippingRateQuery price() {
            return field("price").select(() -> _queryBuilder.append("amount,currencyCode"));
        }

        public ShippingRateQuery title() { return field("title"); }
    }

    public static class ShippingRate extends Response<ShippingRate> {
        public ShippingRate(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "price": return new MoneyV2(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getHandle() { return (String) get("handle"); }
        public MoneyV2 getPrice() { return (MoneyV2) get("price"); }
        public String getTitle() { return (String) get("title"); }
    }

    public interface ShopQueryDefinition { void define(ShopQuery _queryBuilder); }

    public static class ShopQuery extends Q<ShopQuery> {
        ShopQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public ShopQuery name() { return field("name"); }

        public ShopQuery paymentSettings(PaymentSettingsQueryDefinition queryDef) {
            return field("paymentSettings")
                .select(() -> queryDef.define(new PaymentSettingsQuery(_queryBuilder)));
        }
    }

    public static class Shop extends Response<Shop> {
        public Shop(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "paymentSettings": return new PaymentSettings(x.getAsJsonObject());
                default: return str(x);
            }
        }

        public String getName() { return (String) get("name"); }
        public PaymentSettings getPaymentSettings() { return (PaymentSettings) get("paymentSettings"); }
    }

    public interface UserErrorQueryDefinition { void define(UserErrorQuery _queryBuilder); }

    public static class UserErrorQuery extends Q<UserErrorQuery> {
        UserErrorQuery(StringBuilder _queryBuilder) {
            super(_queryBuilder);
        }

        public UserErrorQuery field() { return field("field"); }
        public UserErrorQuery message() { return field("message"); }
    }

    public static class UserError extends Response<UserError> {
        public UserError(JsonObject fields) { super(fields); }

        Object parse(String field, JsonElement x) {
            switch (field) {
                case "field": return list(x, x1 -> str(x1));
                default: return str(x);
            }
        }

        public List<String> getField() { return (List<String>) get("field"); }
        public String getMessage() { return (String) get("message"); }
    }

    public static class AttributeInput extends In {
        public AttributeInput(String key, String value) {
            fields.put("key", Input.value(key));
            fields.put("value", Input.value(value));
        }
    }

    public static class CartBuyerIdentityInput extends In {
        public CartBuyerIdentityInput() {
        }

        public CartBuyerIdentityInput setCustomerAccessToken(String customerAccessToken) {
            fields.put("customerAccessToken", Input.optional(customerAccessToken));
            return this;
        }

        public CartBuyerIdentityInput setDeliveryAddressPreferences(List<DeliveryAddressInput> deliveryAddressPreferences) {
            fields.put("deliveryAddressPreferences", Input.optional(deliveryAddressPreferences));
            return this;
        }

        public CartBuyerIdentityInput setEmail(String email) {
            fields.put("email", Input.optional(email));
            return this;
        }

        public CartBuyerIdentityInput setPhone(String phone) {
            fields.put("phone", Input.optional(phone));
            return this;
        }
    }

    public static class CartInput extends In {
        public CartInput() {
        }

        public CartInput setAttributes(List<AttributeInput> attributes) {
            fields.put("attributes", Input.optional(attributes));
            return this;
        }

        public CartInput setBuyerIdentity(CartBuyerIdentityInput buyerIdentity) {
            fields.put("buyerIdentity", Input.optional(buyerIdentity));
            return this;
        }

        public CartInput setDiscountCodes(List<String> discountCodes) {
            fields.put("discountCodes", Input.optional(discountCodes));
            return this;
        }

        public CartInput setLines(List<CartLineInput> lines) {
            fields.put("lines", Input.optional(lines));
            return this;
        }

        public CartInput setNote(String note) { fields.put("note", Input.optional(note)); return this; }
    }

    public static class CartLineInput extends In {
        public CartLineInput(ID merchandiseId) { fields.put("merchandiseId", Input.value(merchandiseId)); }

        public CartLineInput setAttributes(List<AttributeInput> attributes) {
            fields.put("attributes", Input.optional(attributes));
            return this;
        }

        public CartLineInput setQuantity(Integer quantity) {
            fields.put("quantity", Input.optional(quantity));
            return this;
        }

        public CartLineInput setSellingPlanId(ID sellingPlanId) {
            fields.put("sellingPlanId", Input.optional(sellingPlanId));
            return this;
        }
    }

    public static class CheckoutCreateInput extends In {
        public CheckoutCreateInput() {
        }

        public CheckoutCreateInput setCustomAttributes(List<AttributeInput> customAttributes) {
            fields.put("customAttributes", Input.optional(customAttributes));
            return this;
        }

        public CheckoutCreateInput setLineItems(List<CheckoutLineItemInput> lineItems) {
            fields.put("lineItems", Input.optional(lineItems));
            return this;
        }

        public CheckoutCreateInput setNote(String note) { fields.put("note", Input.optional(note)); return this; }
    }

    public static class CheckoutLineItemInput extends In {
        public CheckoutLineItemInput(Integer quantity, ID variantId) {
            fields.put("quantity", Input.value(quantity));
            fields.put("variantId", Input.value(variantId));
        }

        public CheckoutLineItemInput setCustomAttributes(List<AttributeInput> customAttributes) {
            fields.put("customAttributes", Input.optional(customAttributes));
            return this;
        }
    }

    public static class CustomerAccessTokenCreateInput extends In {
        public CustomerAccessTokenCreateInput(String email, String password) {
            fields.put("email", Input.value(email));
            fields.put("password", Input.value(password));
        }
    }

    public static class CustomerCreateInput extends In {
        public CustomerCreateInput(String email, String password) {
            fields.put("email", Input.value(email));
            fields.put("password", Input.value(password));
        }

        public CustomerCreateInput setAcceptsMarketing(Boolean acceptsMarketing) {
            fields.put("acceptsMarketing", Input.optional(acceptsMarketing));
            return this;
        }

        public CustomerCreateInput setFirstName(String firstName) {
            fields.put("firstName", Input.optional(firstName));
            return this;
        }

        public CustomerCreateInput setLastName(String lastName) {
            fields.put("lastName", Input.optional(lastName));
            return this;
        }
    }

    public static class CustomerUpdateInput extends In {
        public CustomerUpdateInput() {
        }

        public CustomerUpdateInput setAcceptsMarketing(Boolean acceptsMarketing) {
            fields.put("acceptsMarketing", Input.optional(acceptsMarketing));
            return this;
        }

        public CustomerUpdateInput setEmail(String email) { fields.put("email", Input.optional(email)); return this; }

        public CustomerUpdateInput setFirstName(String firstName) {
            fields.put("firstName", Input.optional(firstName));
            return this;
        }

        public CustomerUpdateInput setLastName(String lastName) {
            fields.put("lastName", Input.optional(lastName));
            return this;
        }

        public CustomerUpdateInput setPassword(String password) {
            fields.put("password", Input.optional(password));
            return this;
        }
    }

    public static class DeliveryAddressInput extends In {
        public DeliveryAddressInput() {
        }

        public DeliveryAddressInput setDeliveryAddress(MailingAddressInput deliveryAddress) {
            fields.put("deliveryAddress", Input.optional(deliveryAddress));
            return this;
        }
    }

    public static class HasMetafieldsIdentifier extends In {
        public HasMetafieldsIdentifier(String key) { fields.put("key", Input.value(key)); }

        public HasMetafieldsIdentifier setNamespace(String namespace) {
            fields.put("namespace", Input.optional(namespace));
            return this;
        }
    }

    public static class MailingAddressInput extends In {
        public MailingAddressInput() {
        }

        public MailingAddressInput setAddress1(String address1) {
            fields.put("address1", Input.optional(address1));
            return this;
        }

        public MailingAddressInput setAddress2(String address2) {
            fields.put("address2", Input.optional(address2));
            return this;
        }

        public MailingAddressInput setCity(String city) { fields.put("city", Input.optional(city)); return this; }

        public MailingAddressInput setCompany(String company) {
            fields.put("company", Input.optional(company));
            return this;
        }

        public MailingAddressInput setCountry(String country) {
            fields.put("country", Input.optional(country));
            return this;
        }

        public MailingAddressInput setFirstName(String firstName) {
            fields.put("firstName", Input.optional(firstName));
            return this;
        }

        public MailingAddressInput setLastName(String lastName) {
            fields.put("lastName", Input.optional(lastName));
            return this;
        }

        public MailingAddressInput setPhone(String phone) { fields.put("phone", Input.optional(phone)); return this; }

        public MailingAddressInput setProvince(String province) {
            fields.put("province", Input.optional(province));
            return this;
        }

        public MailingAddressInput setZip(String zip) { fields.put("zip", Input.optional(zip)); return this; }
    }

    public static class MetafieldFilter extends In {
        public MetafieldFilter(String namespace, String key, String value) {
            fields.put("namespace", Input.value(namespace));
            fields.put("key", Input.value(key));
            fields.put("value", Input.value(value));
        }
    }

    public static class PriceRangeFilter extends In {
        public PriceRangeFilter() {
        }

        public PriceRangeFilter setMax(Double max) { fields.put("max", Input.optional(max)); return this; }
        /**
         * A null Input is stored as it is, and value() then throws a NullPointerException when it
         * calls isDefined() on it; the SDK's setter throws IllegalArgumentException for a null
         * Input.
         */
        public PriceRangeFilter setMaxInput(Input<Double> max) { fields.put("max", max); return this; }
        public PriceRangeFilter setMin(Double min) { fields.put("min", Input.optional(min)); return this; }
        /**
         * Same as setMaxInput: there is no null check here, unlike the SDK, which throws
         * IllegalArgumentException.
         */
        public PriceRangeFilter setMinInput(Input<Double> min) { fields.put("min", min); return this; }
    }

    public static class ProductFilter extends In {
        public ProductFilter() {
        }

        public ProductFilter setAvailable(Boolean available) {
            fields.put("available", Input.optional(available));
            return this;
        }

        public Boolean getAvailable() {
            Input<?> v = fields.get("available");
            return v == null ? null : (Boolean) v.getValue();
        }

        public ProductFilter setPrice(PriceRangeFilter price) {
            fields.put("price", Input.optional(price));
            return this;
        }

        public ProductFilter setProductMetafield(MetafieldFilter productMetafield) {
            fields.put("productMetafield", Input.optional(productMetafield));
            return this;
        }

        public MetafieldFilter getProductMetafield() {
            Input<?> v = fields.get("productMetafield");
            return v == null ? null : (MetafieldFilter) v.getValue();
        }

        public ProductFilter setProductType(String productType) {
            fields.put("productType", Input.optional(productType));
            return this;
        }

        public String getProductType() {
            Input<?> v = fields.get("productType");
            return v == null ? null : (String) v.getValue();
        }

        public ProductFilter setProductVendor(String productVendor) {
            fields.put("productVendor", Input.optional(productVendor));
            return this;
        }

        public String getProductVendor() {
            Input<?> v = fields.get("productVendor");
            return v == null ? null : (String) v.getValue();
        }

        public ProductFilter setVariantOption(VariantOptionFilter variantOption) {
            fields.put("variantOption", Input.optional(variantOption));
            return this;
        }

        public VariantOptionFilter getVariantOption() {
            Input<?> v = fields.get("variantOption");
            return v == null ? null : (VariantOptionFilter) v.getValue();
        }
    }

    public static class SelectedOptionInput extends In {
        public SelectedOptionInput(String name, String value) {
            fields.put("name", Input.value(name));
            fields.put("value", Input.value(value));
        }
    }

    public static class VariantOptionFilter extends In {
        public VariantOptionFilter(String name, String value) {
            fields.put("name", Input.value(name));
            fields.put("value", Input.value(value));
        }
    }
}

package com.zallera.mcom.webservice;

import com.zallera.android.lib.connectivity.HLRestClient2;
import com.zallera.mcom.webservice.bo.BOBillingData;
import com.zallera.mcom.webservice.bo.BOCartItem;
import com.zallera.mcom.webservice.bo.BOCartItems;
import com.zallera.mcom.webservice.bo.BOCatalog;
import com.zallera.mcom.webservice.bo.BOCatalogAvailabilities;
import com.zallera.mcom.webservice.bo.BOCheckoutSummary;
import com.zallera.mcom.webservice.bo.BOErrorsData;
import com.zallera.mcom.webservice.bo.BOEvent;
import com.zallera.mcom.webservice.bo.BOLoginData;
import com.zallera.mcom.webservice.bo.BOMember;
import com.zallera.mcom.webservice.bo.BOMemberBillingData;
import com.zallera.mcom.webservice.bo.BOMemberBillingsData;
import com.zallera.mcom.webservice.bo.BOMemberCartData;
import com.zallera.mcom.webservice.bo.BOMemberInvitationsData;
import com.zallera.mcom.webservice.bo.BOMemberInvitationsListData;
import com.zallera.mcom.webservice.bo.BOMemberOrdersData;
import com.zallera.mcom.webservice.bo.BOMemberShippingData;
import com.zallera.mcom.webservice.bo.BOMemberShippingsData;
import com.zallera.mcom.webservice.bo.BONotificationEventsData;
import com.zallera.mcom.webservice.bo.BOOrderData;
import com.zallera.mcom.webservice.bo.BOProduct;
import com.zallera.mcom.webservice.bo.BOProductAvailabilitiesData;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract for talking to the web service. The parse methods take no request data, so each reads
 * what the matching fetch or action call left on the provider; call that one first, on the same
 * instance.
 */
public interface WebServiceProviderImpl {

    /**
     * Set the API domain to be used on the requests to the web service.
     * 
     * @param apiDomain
     */
    public void setApiDomain(String apiDomain);

    /**
     * Set the client that performs the requests to the API.
     * 
     * @see {@link HLRestClient2}
     * @param client
     */
    public void setClient(HLRestClient2 client);

    // -------------------
    // General service calls

    public String getErrorMessage() throws WebServiceProviderException;

    // ------------------
    // Events service calls
    public boolean fetchEvents() throws WebServiceProviderException;

    /**
     * Reads the result of fetchEvents.
     */
    public ArrayList<BOEvent> parseEvents() throws WebServiceProviderException;

    // ------------------
    // Catalog service calls

    /**
     * Get catalog/detail for specific event id
     * 
     * @param pEventId
     *            event_id for which catalog/detail will be fetched
     * @throws WebServiceProviderException
     */
    public boolean fetchCatalog(int pEventId) throws WebServiceProviderException;

    /**
     * Reads the result of fetchCatalog.
     */
    public BOCatalog parseCatalog() throws WebServiceProviderException;

    /**
     * Get catalog/availability for specific event id
     * 
     * @param pEventId
     *            event_id for which catalog/availability will be fetched
     * @throws WebServiceProviderException
     */
    public boolean fetchCatalogAvailabilities(int pEventId) throws WebServiceProviderException;

    /**
     * Reads the result of fetchCatalogAvailabilities.
     */
    public ArrayList<BOCatalogAvailabilities> parseCatalogAvailabilities()
            throws WebServiceProviderException;

    // ------------------
    // Product detail

    /**
     * Get product availability
     * 
     * @param pProductId
     * @param pEventId
     * @throws WebServiceProviderException
     */
    public boolean fetchProductAvailability(int pProductId, String pEventId)
            throws WebServiceProviderException;

    /**
     * Reads the result of fetchProductAvailability. Note that that call takes the event id as a
     * String, unlike fetchCatalog.
     */
    public BOProductAvailabilitiesData parseProductAvailability()
            throws WebServiceProviderException;

    /**
     * Get a product
     * 
     * @param pProductId
     *            product id
     * @throws WebServiceProviderException
     */
    public boolean fetchProduct(int pProductId) throws WebServiceProviderException;

    /**
     * Gets the product
     * 
     * @return BOProduct
     * @throws WebServiceProviderException
     */
    public BOProduct parseProduct() throws WebServiceProviderException;

    // ------------------
    // Members service call

    /**
     * Create a member.
     * 
     * @param pEmail
     *            String
     * @param pPassword
     *            String
     * @param pFirstName
     *            String
     * @param pLastName
     *            String
     * @param pZip
     *            String
     * @param pGender
     *            String
     * @param pBirthMonth
     *            String
     * @param pBirthDay
     *            String
     * @param pBirthYear
     *            String
     * @throws WebServiceProviderException
     */
    public boolean createMember(String pEmail, String pPassword, String pFirstName,
            String pLastName, String pZip, String pGender, String pBirthMonth, String pBirthDay,
            String pBirthYear) throws WebServiceProviderException;

    /**
     * Get a list of all orders for a given member
     * 
     * @param pMemberId
     * @throws WebServiceProviderException
     */
    public boolean fetchMemberOrders(int pMemberId) throws WebServiceProviderException;

    /**
     * Get a list of all orders for a given member
     * 
     * @return BOMemberOrdersData
     * @throws WebServiceProviderException
     */
    public BOMemberOrdersData parseMemberOrders() throws WebServiceProviderException;

    /**
     * Get a list of all events for a given member
     * 
     * @param pMemberId
     * @throws WebServiceProviderException
     */
    public boolean fetchMemberEvents(int pMemberId) throws WebServiceProviderException;

    /**
     * Get a list of all events for a given member
     * 
     * @return list of BOEvent
     * @throws WebServiceProviderException
     */
    public ArrayList<BOEvent> parseMemberEvents() throws WebServiceProviderException;

    /**
     * Fetch member
     * 
     * @param pMemberId
     * @throws WebServiceProviderException
     */
    public boolean fetchMember(int pMemberId) throws WebServiceProviderException;

    /**
     * Gets the member
     * 
     * @return BOMember
     * @throws WebServiceProviderException
     */
    public BOMember parseMember() throws WebServiceProviderException;

    /**
     * Send request to call reset password
     * 
     * @param pEmailAddress
     * @throws WebServiceProviderException
     */
    public boolean forgotPassword(String pEmailAddress) throws WebServiceProviderException;

    /**
     * Update member profile information
     * 
     * @param pMemberId
     * @param pFirstName
     * @param pLastName
     * @param pEmail
     * @param pPhone
     * @param pBirthdate
     * @param pGender
     * @param pZip
     * @throws WebServiceProviderException
     */
    public boolean updateMemberProfile(int pMemberId, String pFirstName, String pLastName,
            String pEmail, String pPhone, String pBirthdate, String pGender, String pZip)
            throws WebServiceProviderException;

    /**
     * Login member.
     * 
     * @param pEmail
     *            String
     * @param pPassword
     *            String
     * @throws WebServiceProviderException
     */
    public BOLoginData loginMember(String pEmail, String pPassword)
            throws WebServiceProviderException;

    /**
     * Logout member.
     * 
     * @throws WebServiceProviderException
     */
    public boolean logoutMember() throws WebServiceProviderException;

    // -------------------------
    // Cart Service Calls

    /**
     * Fetch all items in the cart
     * 
     * @throws WebServiceProviderException
     */
    public boolean fetchCartItems(int pMemberId) throws WebServiceProviderException;

    /**
     * Add new item in the cart
     * 
     * @throws WebServiceProviderException
     */
    public boolean addCartItem(String pSKU, int pEventID, int pProductID, int pQuantity)
            throws WebServiceProviderException;

    /**
     * Update a cart item
     * 
     * @throws WebServiceProviderException
     */
    public boolean updateCartItem(String pSKU, int pEventID, int pProductID, int pQuantity,
            int pCartItemID) throws WebServiceProviderException;

    /**
     * Delete a cart item
     * 
     * @throws WebServiceProviderException
     */
    public boolean deleteCartItem(int pCartItemID) throws WebServiceProviderException;

    /**
     * Apply GiftCard to cart
     * 
     * @throws WebServiceProviderException
     */
    public boolean applyGiftcard(String pGiftcard) throws WebServiceProviderException;

    /**
     * Apply Coupon to cart
     * 
     * @throws WebServiceProviderException
     */
    public boolean applyCoupon(String pCoupon) throws WebServiceProviderException;

    /**
     * Apply credits to cart
     * 
     * @throws WebServiceProviderException
     */
    public boolean applyCredits(double pCredits) throws WebServiceProviderException;

    // --------------------------
    // Cart response parsing

    /**
     * Returns true if the response was marked as not modified
     * 
     * @return
     */
    public boolean isResponseNotModified();

    /**
     * Sets true if the response is 304. Set to false for any other cases
     * 
     * @param pResponseNotModified
     */
    public void setResponseNotModified(boolean pResponseNotModified);

    /**
     * The ETag travels with the not-modified flag. In HTTP a 304 carries no body, so when
     * isResponseNotModified is true, callers keep the data they already hold instead of parsing.
     */
    public String getEtag();

    public void setEtag(String pEtag);

    /**
     * Unlike the other parse methods, this takes the raw response text as an argument.
     */
    public BOErrorsData parseErrors(String pResultString) throws WebServiceProviderException;

    /**
     * Reads the result of fetchCartItems.
     */
    public BOMemberCartData parseCartItems() throws WebServiceProviderException;

    /**
     * Returns a collection, while update and delete return a single item.
     */
    public BOCartItems parseAddCartItem() throws WebServiceProviderException;

    public BOCartItem parseUpdateCartItem() throws WebServiceProviderException;

    public BOCartItem parseDeleteCartItem() throws WebServiceProviderException;

    /**
     * These three read the results of applyGiftcard, applyCoupon and applyCredits, as plain
     * strings.
     */
    public String parseGiftcard() throws WebServiceProviderException;

    public String parseCoupon() throws WebServiceProviderException;

    public String parseCredits() throws WebServiceProviderException;

    // ------------------
    // Checkout service calls
    public boolean fetchCheckoutSummary() throws WebServiceProviderException;

    /**
     * Reads the result of fetchCheckoutSummary.
     */
    public BOCheckoutSummary parseCheckoutSummary() throws WebServiceProviderException;

    // ------------------
    // Order service calls
    public Integer placeOrder() throws WebServiceProviderException;

    public boolean fetchOrder(int pOrderId) throws WebServiceProviderException;

    /**
     * Reads the result of fetchOrder.
     */
    public BOOrderData parseOrder() throws WebServiceProviderException;

    // ------------------
    // Billing service calls
    public boolean fetchMemberBillings(int pMemberId) throws WebServiceProviderException;

    /**
     * Takes a member id even though it parses the fetchMemberBillings response.
     */
    public BOMemberBillingsData parseMemberBillings(int pMemberId)
            throws WebServiceProviderException;

    public boolean fetchMemberBilling(int pBillingId) throws WebServiceProviderException;

    /**
     * Takes a member id while the matching fetchMemberBilling takes a billing id; do not pass the
     * same value to both.
     */
    public BOMemberBillingData parseMemberBilling(int pMemberId)
            throws WebServiceProviderException;

    public boolean fetchBilling(int pBillingId) throws WebServiceProviderException;

    public BOBillingData parseBilling() throws WebServiceProviderException;

    /**
     * The many String parameters are positional, so swapped arguments still compile. The
     * expiration month is an int but the year is a String, and the month sits before the card
     * number.
     */
    public boolean addNewBilling(String pFirstname, String pLastname, String pAddress1,
            String pAddress2, String pCity, String pState, String pZip, String pCountry,
            String pPhone, String pEmail, int pExpirationMonth, String pCardNumber,
            String pCardType, String pCardHolder, String pExpirationYear, String pSecurityCode,
            String pNickname, String pType) throws WebServiceProviderException;

    /**
     * Reads the result of addNewBilling.
     */
    public BOBillingData parseAddNewBilling() throws WebServiceProviderException;

    public boolean deleteBilling(int pBillingId) throws WebServiceProviderException;

    /**
     * Reads the result of deleteBilling.
     */
    public BOMemberBillingData parseDeleteBilling() throws WebServiceProviderException;

    /**
     * Takes the billing id first, then the member id.
     */
    public boolean setDefaultBilling(int pBillingId, int pMemberId)
            throws WebServiceProviderException;

    // ------------------
    // Shipping service calls
    public boolean fetchMemberShippings(int pMemberId) throws WebServiceProviderException;

    /**
     * Takes a member id even though it parses the fetchMemberShippings response.
     */
    public BOMemberShippingsData parseMemberShippings(int pMemberId)
            throws WebServiceProviderException;

    public boolean fetchMemberShipping(int pShippingId) throws WebServiceProviderException;

    /**
     * Takes a member id while fetchMemberShipping takes a shipping id.
     */
    public BOMemberShippingData parseMemberShipping(int pMemberId)
            throws WebServiceProviderException;

    /**
     * Twelve positional Strings, so swapped arguments still compile; the company comes between the
     * names and the address lines.
     */
    public boolean addNewShipping(String pFirstname, String pLastname, String pCompany,
            String pAddress1, String pAddress2, String pCity, String pState, String pZip,
            String pCountry, String pPhone, String pNickname, String pInstruction)
            throws WebServiceProviderException;

    /**
     * Reads the result of addNewShipping.
     */
    public BOMemberShippingData parseAddNewShipping() throws WebServiceProviderException;

    public boolean deleteShipping(int pShippingId) throws WebServiceProviderException;

    /**
     * Reads the result of deleteShipping.
     */
    public BOMemberShippingData parseDeleteShipping() throws WebServiceProviderException;

    /**
     * Takes the shipping id first, then the member id.
     */
    public boolean setDefaultShipping(int pShippingId, int pMemberId)
            throws WebServiceProviderException;

    // ------------------
    // Member Invitation calls
    public boolean fetchMemberSendInvitations(int pMemberId, List<String> emails, String pMessage)
            throws WebServiceProviderException;

    /**
     * Reads the result of fetchMemberSendInvitations, which sends to every address in the list.
     */
    public BOMemberInvitationsListData parseMemberSendInvitations()
            throws WebServiceProviderException;

    public boolean fetchMemberGetAllInvites(int pMemberId) throws WebServiceProviderException;

    /**
     * Reads the result of fetchMemberGetAllInvites.
     */
    public BOMemberInvitationsData parseMemberGetAllInvites() throws WebServiceProviderException;

    /**
     * Returns nothing, so failures surface only as WebServiceProviderException. The Boolean flags
     * are boxed and so may be passed as null.
     */
    public void registerDevice(int memberID, String deviceToken, String platform, Boolean enabled,
            Boolean badgeEnabled, Boolean soundEnabled, Boolean alertEnabled)
            throws WebServiceProviderException;

    public boolean fetchNotificationEvents() throws WebServiceProviderException;

    /**
     * Reads the result of fetchNotificationEvents.
     */
    public ArrayList<BONotificationEventsData> parseNotificationEvents()
            throws WebServiceProviderException;

    /**
     * The action and mode are free-form Strings; the interface does not restrict their values.
     */
    public boolean setEventReminder(int eventId, String actionId, String eventReminderMode)
            throws WebServiceProviderException;

}

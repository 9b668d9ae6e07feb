/*
 * Shows the signed-in member's cart as a list, refreshes each row's status once a second, and lets
 * the member remove items, change quantities or add an item again. onStart checks the session
 * first: if it is valid, it either fetches the cart through refreshCart and then fills in the
 * subtotal, or calls initTasks directly when the launching intent asked for no refresh; if it is
 * not valid, it sends the member to login. refreshCart stops the heartbeat timer, stores the new
 * cart in mMemberCart, feeds its items to the list adapter and restarts the timer. Each timer tick
 * posts a CartStatusUIRunnable to the UI thread. Deletes and quantity changes, whether they come
 * from a row button or from the result of CartChangeQuantity2Activity, go through the service
 * layer and then call refreshCart again.
 */
package com.zallera.mcom2.activity;

import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.zallera.android.lib.format.HLNumberFormat;
import com.zallera.api.client.HLApiClient;
import com.zallera.api.json.v3.data.Member;
import com.zallera.api.json.v3.data.MemberCart;
import com.zallera.api.json.v3.data.MemberCartItem;
import com.zallera.api.json.v3.data.MemberCartItems;
import com.zallera.api.request.HLError;
import com.zallera.api.response.CartDeleteRequest;
import com.zallera.api.response.CartPostResponse;
import com.zallera.api.task.HLApiTask.OnTaskErrorListener;
import com.zallera.api.task.HLApiTask.OnTaskSuccessListener;
import com.zallera.mcom.AnalyticsHelper;
import com.zallera.mcom.L;
import com.zallera.mcom.R;
import com.zallera.mcom.runnable.CartStatusUIRunnable;
import com.zallera.mcom2.service_layer.MemberServiceLayer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class Cart2Activity extends SecureActivity implements OnClickListener {
    /* private State */
    private LinearLayout vCartSubtitleLayout;
    private TextView vCartSubtotalView;
    private Button vCheckoutButton;
    private ListView vListView;
    private CartListAdapter mCartListAdapter;

    /**
     * Last cart returned by refreshCart; populateSubtotal reads its subtotal, so it must be set
     * before initTasks runs.
     */
    private MemberCart mMemberCart;
    /**
     * One progress dialog shared by refresh, delete and update; each operation overwrites its
     * message before showing it.
     */
    private ProgressDialog mDialog;
    /**
     * Runnable posted to the UI thread on every tick; it is created on first use and then reused
     * by every later timer.
     */
    private Runnable mCartHeartBeat;
    /**
     * Replaced on each startHeartBeat, because a cancelled java.util.Timer cannot be scheduled
     * again.
     */
    private Timer mCartHeartBeatTimer;

    /**
     * Decides whether onStart fetches the cart or uses what mMemberCart already holds.
     */
    private boolean mRefreshCart = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        L.v();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.cart);

        /* set titlemenu */
        setupTitleMenu(true, false, false, true, "CART");

        vCheckoutButton = (Button) findViewById(R.id.cart_checkout_button);
        vCartSubtitleLayout = (LinearLayout) findViewById(R.id.cart_subtitle_layout);
        vListView = (ListView) findViewById(R.id.cart_list_view_all);
        vCartSubtotalView = (TextView) findViewById(R.id.cart_subtotal);

        // The "refresh" extra defaults to true both when it is missing and when the intent has no
        // extras at all.
        if (getIntent().getExtras() != null) {
            mRefreshCart = getIntent().getExtras().getBoolean("refresh", true);
        } else {
            mRefreshCart = true;
        }

        // clear the pending incoming-message notification
        NotificationManager mNM =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The string resource id serves as the notification id, so this only cancels a
        // notification posted under that same id.
        mNM.cancel(R.string.imcoming_message_ticker_text);
        // Created once here; later code only changes its message and shows, cancels or dismisses
        // it.
        mDialog = new ProgressDialog(Cart2Activity.this);

        vCheckoutButton.setOnClickListener(this);


    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so returning to this screen counts as another page view.
        AnalyticsHelper.getInstance().trackCMPageView("CART", "CART", null, 0);

        // The session is checked before any cart request; the cart is only fetched or shown after
        // this callback succeeds.
        MemberServiceLayer.getInstance().hasValidSession(new OnTaskSuccessListener<Member>() {
            @Override
            public void onComplete(Member response) {
                if (mRefreshCart) {
                    // No dialog is shown for the initial load; the subtotal is filled only after
                    // the cart has arrived.
                    refreshCart(false, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            initTasks();
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    });
                }
                else {
                    // Skips the fetch and fills the subtotal from the cart already held in
                    // mMemberCart.
                    initTasks();
                }
            }
        }, new OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                // Passes this class to gotoLogin when the session check fails.
                gotoLogin(Cart2Activity.class);
            }
        });
    }

    /**
     * Fetches the cart and rebuilds the list, then signals through onComplete or onError. The
     * timer is stopped for the whole request, and both the success path and the error path restart
     * it.
     */
    private void refreshCart(final boolean showDialog, final Response.Listener onComplete, final Response.ErrorListener onError) {
        if (showDialog) {
            mDialog.setMessage("Refreshing...");
        }

        if (showDialog) {
            mDialog.show();
        }

        // No heartbeat ticks run while the request is in flight or while the adapter's data is
        // being replaced.
        stopHeartBeat();

        MemberServiceLayer.getInstance().getMemberCart(new OnTaskSuccessListener<MemberCart>() {
            @Override
            public void onComplete(MemberCart memberCart) {
                if (showDialog) mDialog.cancel();

                mMemberCart = memberCart;

                // The first response creates and attaches the adapter; later responses reuse it
                // through update, so the list view keeps one adapter.
                if (mCartListAdapter == null) {
                    ArrayList<MemberCartItems> cartItems = new ArrayList<MemberCartItems>();
                    // Falls back to an empty list when items are null or empty, so the adapter is
                    // never built on null.
                    if (mMemberCart.getItems() != null && mMemberCart.getItems().size() > 0) {
                        cartItems = (ArrayList<MemberCartItems>) mMemberCart.getItems();
                    }
                    mCartListAdapter = new CartListAdapter(cartItems);
                    vListView.setAdapter(mCartListAdapter);
                } else {
                    // update clears the adapter when it receives null or an empty list, so an
                    // emptied cart empties the list.
                    mCartListAdapter.update((ArrayList<MemberCartItems>) mMemberCart.getItems());
                }

                // Reuses the runnable that startHeartBeat may already have made in onResume.
                if (mCartHeartBeat == null) {
                    mCartHeartBeat = new CartStatusUIRunnable(Cart2Activity.this, vListView);
                }

                startHeartBeat();

                // Callers ignore the argument, so null is passed.
                onComplete.onResponse(null);
            }
        }, new OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                L.e("error: " + error.getHLErrorMessage());
                if (showDialog) mDialog.cancel();
                String message = error.getHLErrorMessage();
                Toast.makeText(Cart2Activity.this, message, Toast.LENGTH_SHORT).show();
                // The heartbeat restarts even on failure, because it was stopped before the
                // request.
                startHeartBeat();

                // The HLError is handed to a Volley ErrorListener, so HLError must be a
                // VolleyError subtype.
                onError.onErrorResponse(error);
            }
        });
    }

    /**
     * Runs after every successful load or refresh; its only step is populateSubtotal.
     */
    private void initTasks() {
        populateSubtotal();
    }

    @Override
    public void onClick(View v) {
        L.i("View clicked: " + v.toString());

        if (v instanceof Button) {
            Button button = (Button) v;
            // Only the checkout button is handled; finish() takes the cart off the back stack, so
            // pressing back in checkout does not return here.
            if (button.getId() == R.id.cart_checkout_button) {
                L.v("####### CHECKOUT Button clicked!!!");

                Intent intent = new Intent(Cart2Activity.this,
                        Checkout2Activity.class);
                startActivity(intent);
                finish();

                AnalyticsHelper.getInstance().trackEvent("MEMBER",
                        "CLICKED", "CART_CHECKOUT_BUTTON");
            }

        } else if (v instanceof ImageView) {
            ImageView image = (ImageView) v;
            int imageId = image.getId();
            // Image views are only logged and trigger no action.
            L.w("Unknown image view clicked. image_id = " + imageId);

        }
    }

    /**
     * adds the text inside the subtitle
     */
    private void populateSubtotal() {
        L.v();

        // Decides which UI is shown: for example, a subtotal of 0.0, or any value not above zero,
        // shows the subtitle layout and hides checkout, while 12.5 hides the subtitle and shows
        // checkout.
        double subtotal = mMemberCart.getSubtotal();
        L.d("subtotal: " + subtotal);


        if (subtotal > 0) {
            vCartSubtitleLayout.setVisibility(View.GONE);
            vCheckoutButton.setVisibility(View.VISIBLE);
        } else {
            vCartSubtitleLayout.setVisibility(View.VISIBLE);
            vCheckoutButton.setVisibility(View.GONE);
        }

        // The subtotal text is written in both cases.
        vCartSubtotalView.setText("Subtotal: " + HLNumberFormat.formatPrice(subtotal));

    }

    /**
     * Start the timer task that runs the cart status runnable every second.
     */
    public void startHeartBeat() {
        // onResume can run before the first refresh returns, so the runnable may not exist yet.
        if (mCartHeartBeat == null) {
            mCartHeartBeat = new CartStatusUIRunnable(this, vListView);
        }
        // Cancelling the previous timer keeps at most one timer ticking when start is called
        // twice, for example from onResume and then refreshCart.
        stopHeartBeat();
        mCartHeartBeatTimer = new Timer();
        // First tick at once (delay 0), then every 1000 ms on the timer's own thread, not the UI
        // thread.
        mCartHeartBeatTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimerMethod();

            }
        }, 0, 1000);

    }

    /**
     * cancel the timer task.
     */
    public void stopHeartBeat() {
        // The field is not cleared; Timer.cancel has no effect on an already cancelled timer, so
        // repeated stops are harmless.
        if (mCartHeartBeatTimer != null) {
            mCartHeartBeatTimer.cancel();
        }
    }

    // called on every heartbeat tick; runs the cart status runnable on the UI thread.
    private void TimerMethod() {
        // The runnable works with the list view, so it has to run on the UI thread rather than the
        // timer thread.
        this.runOnUiThread(mCartHeartBeat);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        L.v();
    }

    @Override
    public void onPause() {
        // The timer is stopped while the activity is not in the foreground and restarted in
        // onResume.
        stopHeartBeat();

        super.onPause();
    }

    @Override
    public void onResume() {
        startHeartBeat();

        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * on click of the delete item call this
     */
    public void deleteCartItem(final int cartId) {

        // Start waiting dialog
        mDialog.setMessage("Removing item...");
        mDialog.setCancelable(false);
        mDialog.show();

        MemberServiceLayer.getInstance().deleteCart(cartId, new OnTaskSuccessListener<CartDeleteRequest>() {
            @Override
            public void onComplete(CartDeleteRequest response) {
                refreshCart(false, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        mDialog.dismiss();
                        // Updates the subtotal and the checkout visibility for the changed cart.
                        initTasks();

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mDialog.dismiss();
                    }
                });
            }
        }, new OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                mDialog.dismiss();
                String message = error.getHLErrorMessage();
                // Only a delete failure shows its toast here; refresh failures show theirs inside
                // refreshCart.
                Toast.makeText(Cart2Activity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * on click of update item call this method
     */
    public void updateCartItem(final int inventoryId,final int cartId, int selectedQuantity) {

        // Start waiting dialog
        mDialog.setMessage("Updating Cart...");
        mDialog.setCancelable(false);
        mDialog.show();

        MemberServiceLayer.getInstance().addToCart(selectedQuantity, inventoryId, cartId, new OnTaskSuccessListener<CartPostResponse>() {
            @Override
            public void onComplete(CartPostResponse response) {
                refreshCart(false, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        mDialog.dismiss();
                        initTasks();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        mDialog.dismiss();
                    }
                });
            }
        }, new OnTaskErrorListener() {
            @Override
            public void onError(HLError error) {
                mDialog.dismiss();
                String message = error.getHLErrorMessage();
                Toast.makeText(Cart2Activity.this, message, Toast.LENGTH_LONG).show();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        L.v();
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Request code 1 matches the startActivityForResult call in the adapter's quantity
            // button. Only non-null data is checked, not resultCode, so the picker's
            // RESULT_CANCELED result is still applied.
            if (requestCode == 1) {
                int selectedQuantity = data.getExtras().getInt("selectedQuantity");
                int cartId = data.getExtras().getInt("cartId");
                int inventoryId = data.getExtras().getInt("inventoryId");
                // Bundle.getInt returns 0 for a missing key. For example, a picked 3 calls
                // updateCartItem(inventoryId, cartId, 3), while a 0 or missing quantity deletes
                // the item instead.
                if (selectedQuantity > 0) {
                    updateCartItem(inventoryId,cartId, selectedQuantity);
                } else {
                    deleteCartItem(cartId);
                }
            }
        }
    }

    /**
     * This class basically is getting plugged into the cart list view that renders all the items
     * inside the cart.
     */
    public class CartListAdapter extends ArrayAdapter<MemberCartItems> {

        /**
         * Resource id 0 is passed because getView inflates cart_list_row itself.
         */
        public CartListAdapter(ArrayList<MemberCartItems> data) {
            super(getApplicationContext(), 0, data);
        }

        /**
         * Holds one row's view lookups; it is stored as the row's tag, so findViewById runs only
         * when a row is inflated.
         */
        private class CartListViewHolder {
            public RelativeLayout list_row_view = null;
            public NetworkImageView cartImage = null;
            public TextView brand_name = null;
            public TextView product_title = null;

            public TextView color = null;
            public TextView color_value = null;

            public TextView size = null;
            public TextView size_value = null;

            public TextView price = null;

            public TextView quantity = null;
            public Button quantity_button = null;

            public TextView expires_at = null;

            public TextView cart_id = null;
            public TextView inventory_id = null;
            public TextView viewed = null;

            public TextView addAgain = null;

            public Button remove_button;

            public CartListViewHolder(View base) {
                list_row_view = (RelativeLayout) base.findViewById(R.id.list_row_view);

                cartImage = (NetworkImageView) base.findViewById(R.id.cart_image);
                brand_name = (TextView) base.findViewById(R.id.cart_brand_name);
                product_title = (TextView) base.findViewById(R.id.cart_product_title);

                color = (TextView) base.findViewById(R.id.cart_color_name);
                color_value = (TextView) base.findViewById(R.id.cart_color_name_value);
                size = (TextView) base.findViewById(R.id.cart_size_name);
                size_value = (TextView) base.findViewById(R.id.cart_size_name_value);

                price = (TextView) base.findViewById(R.id.cart_price);

                quantity = (TextView) base.findViewById(R.id.cart_quantity);
                remove_button = (Button) base.findViewById(R.id.remove_button);
                quantity_button = (Button) base.findViewById(R.id.cart_quantity_button);

                expires_at = (TextView) base.findViewById(R.id.cart_expires_at);

                cart_id = (TextView) base.findViewById(R.id.cart_cart_id);
                inventory_id = (TextView) base.findViewById(R.id.cart_inventory_id);
                viewed = (TextView) base.findViewById(R.id.cart_viewed);

                addAgain = (TextView) base.findViewById(R.id.add_again);

            }
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View row = convertView;
            CartListViewHolder holder = null;
            if (row == null)
            {
                LayoutInflater inflater = getLayoutInflater();
                row = inflater.inflate(R.layout.cart_list_row, parent, false);
                holder = new CartListViewHolder(row);
                row.setTag(holder);
            }
            else
            {
                holder = (CartListViewHolder) row.getTag();
            }

            final MemberCartItems item = this.getItem(position);
            final MemberCartItem actualItem = item.getItem();

            final long expires = actualItem.getExpireTime();
            final int inventoryId = actualItem.getInventory_id();
            final int cartId = actualItem.getCart_id();
            final String imageUrl = actualItem.getImage_url();
            final String brandName = actualItem.getBrand_name();
            final String productTitle = actualItem.getProduct_title();
            // Requires that every item has info and values; color and size are read without null
            // checks.
            final String colorName = actualItem.getInfo().getValues().getColor();
            final String sizeName = actualItem.getInfo().getValues().getSize();
            final int quantity = actualItem.getQuantity();
            final Double price = actualItem.getPrice();

            L.i("[bind view] productTitle" + productTitle);
            // Every occurrence of "small" in the URL becomes "medium", so a URL holding
            // ".../small/1.jpg" loads ".../medium/1.jpg".
            String imgThumbnailUrl = imageUrl.replace("small", "medium");

            holder.cartImage.setImageUrl(imgThumbnailUrl, HLApiClient.getInstance().getImageLoader());
            holder.brand_name.setText(brandName);
            holder.product_title.setText(productTitle);
            holder.color.setText("Color: ");
            holder.color_value.setText(colorName.toLowerCase());
            holder.size.setText("Size: ");
            holder.size_value.setText(sizeName);

            // Shows the line total: a price of 12.5 and a quantity of 3 display the formatted
            // 37.5.
            String formatPrice = HLNumberFormat.formatPrice((price * quantity));
            holder.price.setText(formatPrice);

            holder.quantity.setText("Qty: ");
            holder.quantity_button.setText("" + quantity);

            // Listeners are set again on every bind, so a recycled row acts on the ids of the item
            // it now shows, captured here as finals.
            holder.remove_button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    deleteCartItem(cartId);

                    AnalyticsHelper.getInstance().trackEvent("MEMBER",
                            "CLICKED", "CART_DELETE_ITEM");

                }
            });

            holder.quantity_button.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    Intent i = new Intent(getApplicationContext(), CartChangeQuantity2Activity.class);
                    i.putExtra("cartId", cartId);
                    i.putExtra("inventoryId", inventoryId);
                    // Request code 1 routes the picker's result to onActivityResult.
                    startActivityForResult(i, 1);

                    AnalyticsHelper.getInstance().trackEvent("MEMBER",
                            "CLICKED", "CART_CHANGE_QUANTITY");
                }
            });

            holder.addAgain.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Adds the row's current quantity again, passing cartId 0.
                    updateCartItem(inventoryId,0, quantity);

                    AnalyticsHelper.getInstance().trackEvent("MEMBER",
                            "CLICKED", "CART_ADD_AGAIN");
                }
            });

            // The expiry time and both ids are written as raw numbers.
            holder.expires_at.setText(String.valueOf(expires));
            holder.inventory_id.setText(String.valueOf(inventoryId));
            holder.cart_id.setText(String.valueOf(cartId));

            return (row);
        }



        /**
         * Replaces the adapter's contents with data; null or empty data leaves the list empty.
         */
        public void update(ArrayList<MemberCartItems> data) {

            clear();

            if (data != null && data.size() > 0) {
                // addAll exists only from Honeycomb (API 11) onward; older versions add the
                // entries one at a time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    addAll(data);
                } else {
                    for (MemberCartItems entry : data) {
                        add(entry);
                    }
                }
            }

            notifyDataSetChanged();
        }
    }

    

}

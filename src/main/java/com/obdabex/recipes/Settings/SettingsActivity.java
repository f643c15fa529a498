/*
 * Hosts the settings screen: link and share buttons, a notification on/off switch that persists to
 * NotificationsPrefManager, an ads-consent reset, and a subscription purchase flow. The remove-ads
 * button builds a BillingClient and connects it. Setup checks the cached subscription purchases,
 * and only when there are none does it fetch the product and show a buy dialog. A completed
 * purchase comes back through purchaseUpdateListener into handleNonConcumablePurchase. That method
 * acknowledges the purchase if needed, saves it through FirebaseMethods and, on success, stores
 * the user ID and pro flag in PurchasePrefManager before restarting at SplashActivity.
 */
package com.obdabex.recipes.Settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.ads.consent.ConsentInformation;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdabex.recipes.Interfaces.PurchaseCallback;
import com.obdabex.recipes.Model.PurchaseObject;
import com.obdabex.recipes.Preferences.NotificationsPrefManager;
import com.obdabex.recipes.Preferences.PurchasePrefManager;
import com.obdabex.recipes.R;
import com.obdabex.recipes.SplashActivity;
import com.obdabex.recipes.Utils.FirebaseMethods;
import com.obdabex.recipes.databinding.ActivitySettingsBinding;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {
    ActivitySettingsBinding mBinding;
    private NotificationsPrefManager notificationPrefManager;
    /**
     * Receives the Firebase user ID and the pro flag after each purchase save, whether the save
     * succeeded or failed.
     */
    PurchasePrefManager prefManager;
    /**
     * Stays null until the remove-ads button runs setUpBillingClient; the purchase handlers
     * dereference it, so they must only run from callbacks of that client.
     */
    BillingClient billingClient;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the action-bar up arrow enabled in onCreate, so it behaves like the
        // system back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingsBinding.inflate(getLayoutInflater());
        prefManager = new PurchasePrefManager(this);
        // The binding must be inflated before setContentView receives its root, and before
        // setListeners touches its views.
        setContentView(mBinding.getRoot());
        notificationPrefManager = new NotificationsPrefManager(this);
        getSupportActionBar().setTitle("Settings");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The saved preference is applied before setListeners attaches the change listener.
        // Because of that order, this setChecked call does not write the preference back or cancel
        // notifications.
        if (notificationPrefManager.getNotificationPreference()) {
            mBinding.notificationToogle.setChecked(true);
        }
        setListeners();
    }

    private void shareTextUrl() {
        // Builds the Play Store listing URL from the running package name, so it follows whatever
        // applicationId the build uses, e.g. package com.obdabex.recipes gives
        // ...details?id=com.obdabex.recipes.
        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent wIntent = new Intent(Intent.ACTION_SEND);
        wIntent.setType("text/plain");
        // Asks for the chosen share target to open as a separate document in recents rather than
        // inside this task.
        wIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        // The shared text is the app name, a colon and two spaces, then the store URL.
        wIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + ":  " + shareBody);
        startActivity(Intent.createChooser(wIntent, getString(R.string.share_title)));
    }

    void setListeners() {
        // Each link button fires an ACTION_VIEW intent, so the system picks the browser or app
        // that handles the URI; startActivity is not guarded, so a device with no handler would
        // throw.
        mBinding.policyButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.gdpr_privacypolicy)))));
        mBinding.termsButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.termOfUseURL)))));
        mBinding.facebookPageButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/"))));
        mBinding.youtubeButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/UC0000000000000000000000"))));
        mBinding.moreappsButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"))));
        mBinding.websiteButton.setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example"))));
        mBinding.contactUsButton.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // A mailto: URI with ACTION_VIEW opens a mail app addressed to the string resource,
            // with no subject or body.
            emailIntent.setData(Uri.parse("mailto:" + getString(R.string.email)));
            startActivity(emailIntent);
        });
        mBinding.submitrecipeButton.setOnClickListener(v -> {
            Intent submitIntent = new Intent(Intent.ACTION_VIEW);
            // The subject and body query parameters are already percent-encoded, so Uri.parse
            // passes them to the mail app unchanged as a prefilled template.
            submitIntent.setData(Uri.parse("mailto:hi@app.example" + "?subject=Submit%20Recipe&body=" + "Recipe%20Link%20(if%20any)%3A%0D%0A%0D%0ATitle%3A%0D%0A%0D%0ACategory%3A%0D%0A%0D%0ACuisine%3A%0D%0A%0D%0AIngredients%3A%0D%0A%0D%0AInstructions%3A%0D%0A%0D%0APhoto%3A%0D%0A%0D%0AVideo%20(if%20any)%3A%0D%0A%0D%0AAuthor%20name%3A%0D%0A%0D%0AAuthor%20photo%3A"));
            startActivity(submitIntent);
        });
        mBinding.shareButton.setOnClickListener(v -> shareTextUrl());
        mBinding.rateUsButton.setOnClickListener(v -> {
            // Same store-listing URL as shareTextUrl, opened for viewing instead of sent as text.
            final String appName = getPackageName(); // application package name, used in the Play Store URL
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appName)));
        });
        mBinding.notificationToogle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Reads the switch itself rather than the listener's boolean argument; both give
                // the same state here.
                if (mBinding.notificationToogle.isChecked()) {
                    notificationPrefManager.setNOtificationPreference(true);
                } else {
                    notificationPrefManager.setNOtificationPreference(false);
                    // Turning notifications off also removes every notification this app has
                    // already posted, not just future ones.
                    NotificationManagerCompat.from(SettingsActivity.this).cancelAll();
                }
            }
        });
        mBinding.resetAdsButton.setOnClickListener(v -> {
            // Restarts the app flow so consent is gathered again; see adsSettings.
            adsSettings();
        });
        mBinding.removeAdsButton.setOnClickListener(v -> {
            Log.d("Pro Verssion", "=====>" + prefManager.isProVersion());
            Log.d("Pro User ID", "=====>" + prefManager.getProUserID());
            // Each click builds and connects a fresh BillingClient, replacing the field; the two
            // log lines only print the stored pro state first.
            setUpBillingClient();
        });
    }

    public void adsSettings() {
        // Clears the stored ad-consent decision for this context before the restart, so the next
        // launch sees no prior consent.
        ConsentInformation.getInstance(SettingsActivity.this).reset();
        Intent intent = new Intent(SettingsActivity.this, SplashActivity.class);
        // CLEAR_TASK with NEW_TASK removes this activity and everything beneath it, so
        // SplashActivity becomes the only screen in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Called by the BillingClient after launchBillingFlow finishes, and set on the client in
     * setUpBillingClient.
     */
    private PurchasesUpdatedListener purchaseUpdateListener = new PurchasesUpdatedListener() {

        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
            Log.e("TAG_INAPP", "billingResult responseCode : " + billingResult.getResponseCode());
            // purchases may be null even on OK, so both conditions are needed before iterating;
            // each purchase in the list is handled independently.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {

                for (Purchase purchase : purchases) {
                    handleNonConcumablePurchase(purchase);
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Nothing to do when the user cancels the purchase flow.
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED
                    && purchases != null) {
                // An already-owned result still carries the owned purchases, so they go through
                // the same handler to restore pro status on this device.
                for (Purchase purchase : purchases) {
                    handleNonConcumablePurchase(purchase);
                }
            }
        }
    };

    private void setUpBillingClient() {
        // The Billing Library requires enablePendingPurchases before build; the listener must be
        // set here because the client reports purchase results only through it.
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build();

        // The client is unusable until its connection completes, so every query starts inside the
        // setup callback.
        startConnection();
    }

    // Stores an empty purchase record for the current user and marks them as pro.
    public void dummyTableCreation() {
        FirebaseMethods firebaseMethods = new FirebaseMethods(this);
        JSONObject obj = new JSONObject();
        try {
            obj.put("purchased", "done");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {

            // Saves a blank PurchaseObject; on success the callback grants pro exactly like a real
            // purchase, without any Play Billing check.
            firebaseMethods.updateUserPurchase(new PurchaseObject(), new PurchaseCallback() {
                @Override
                public void savedPurchase(Boolean res, boolean ispro) {
                    if (res) {
                        // getCurrentUser returns null when nobody is signed in to Firebase, so
                        // this path assumes a signed-in user.
                        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                        prefManager.setProUserId(userId);
                        prefManager.setIsProVersion(res);
                        // FLAG_ACTIVITY_NEW_TASK alone does not clear the back stack; finish()
                        // removes this screen so back does not return to it.
                        startActivity(new Intent(SettingsActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        finish();
                    } else {
                        Toast.makeText(SettingsActivity.this, "Error! Please contact us to add it manually.", Toast.LENGTH_LONG).show();
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updatePurchaseForUsers(JSONObject obj) {

    }


    /**
     * Only PURCHASED and UNSPECIFIED_STATE have branches; a PENDING purchase matches neither and
     * is left untouched until a later update arrives.
     */
    private void handleNonConcumablePurchase(Purchase purchases) {
        Log.v("TAG_INAPP", "handlePurchase : " + purchases);
        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // Play requires a purchase to be acknowledged, so an unacknowledged one is
            // acknowledged first and saved only in the response callback.
            if (!purchases.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams
                        .newBuilder()
                        .setPurchaseToken(purchases.getPurchaseToken())
                        .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        // The acknowledge result code is only logged; the save below runs whatever
                        // the response was.
                        int responseCode = billingResult.getResponseCode();
                        String debugMessage = billingResult.getDebugMessage();
                        FirebaseMethods firebaseMethods = new FirebaseMethods(SettingsActivity.this);
                        // Gson maps the Play purchase JSON onto PurchaseObject fields by name.
                        // Purchase state is then forced to 1 and acknowledged to true, so the
                        // stored record reads as a completed, acknowledged purchase.
                        PurchaseObject purchase = new Gson().fromJson(purchases.getOriginalJson(), new TypeToken<PurchaseObject>() {
                        }.getType());
                        purchase.setPurchaseState(1);
                        purchase.setAcknowledged(true);
                        try {
                            firebaseMethods.updateUserPurchase(purchase , new PurchaseCallback() {
                                @Override
                                public void savedPurchase(Boolean res, boolean ispro) {

                                    if (res) {
                                        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                        prefManager.setProUserId(userId);
                                        // Re-reads the original Purchase, whose state still
                                        // decides whether pro is granted; in this branch it is
                                        // PURCHASED, so pro is granted and the app restarts at
                                        // SplashActivity.
                                        if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                            prefManager.setIsProVersion(res);
                                            startActivity(new Intent(SettingsActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                            finish();
                                        } else {
                                            prefManager.setIsProVersion(false);
                                        }
                                    } else {
                                        // On a failed save the user ID is still stored and the pro
                                        // flag is set to false, since res is false here.
                                        String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                        prefManager.setProUserId(userId);
                                        prefManager.setIsProVersion(res);

                                    }

                                }


                            });
                        } catch (Exception error) {
                            error.printStackTrace();
                            Log.v("error", "======>" + error.getLocalizedMessage());
                        }

                        Log.e("TAG_INAPP", "response code" + responseCode);
                        Log.e("TAG_INAPP", "debugMessage :" + debugMessage);


                    }
                });
            } else if (purchases.isAcknowledged()) {
                // An already-acknowledged purchase skips the acknowledge call but is saved and
                // handled with the same steps, so a reinstall or new device can restore pro
                // status.
                FirebaseMethods firebaseMethods = new FirebaseMethods(SettingsActivity.this);
                try {
                    PurchaseObject purchase = new Gson().fromJson(purchases.getOriginalJson(), new TypeToken<PurchaseObject>() {
                    }.getType());


                    // The same overrides as the unacknowledged path, so both paths store identical
                    // records.
                    purchase.setPurchaseState(1);
                    purchase.setAcknowledged(true);


                    firebaseMethods.updateUserPurchase(purchase , new PurchaseCallback() {
                        @Override
                        public void savedPurchase(Boolean res, boolean ispro) {

                            if (res) {
                                String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                prefManager.setProUserId(userId);
                                if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    prefManager.setIsProVersion(res);
                                    startActivity(new Intent(SettingsActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    finish();
                                } else {
                                    prefManager.setIsProVersion(false);
                                }
                            } else {
                                String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                                prefManager.setProUserId(userId);
                                prefManager.setIsProVersion(res);

                            }

                        }


                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (purchases.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            // Unspecified purchases are saved as their raw JSON, without the state and
            // acknowledged overrides used for bought ones.
            FirebaseMethods firebaseMethods = new FirebaseMethods(this);
            try {
                PurchaseObject purchase = new Gson().fromJson(purchases.getOriginalJson(), new TypeToken<PurchaseObject>() {
                }.getType());


                firebaseMethods.updateUserPurchase(purchase, new PurchaseCallback() {
                    @Override
                    public void savedPurchase(Boolean res, boolean ispro) {

                        if (res) {
                            String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                            prefManager.setProUserId(userId);
                            // The original Purchase is still in UNSPECIFIED_STATE here, so this
                            // check fails. Even after a successful save the else branch stores pro
                            // as false, and no restart happens.
                            if (purchases.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                prefManager.setIsProVersion(res);
                                startActivity(new Intent(SettingsActivity.this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                finish();
                            } else {
                                prefManager.setIsProVersion(false);
                            }
                        } else {
                            String userId = FirebaseAuth.getInstance().getCurrentUser().getUid();
                            prefManager.setProUserId(userId);
                            prefManager.setIsProVersion(res);

                        }

                    }


                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the setup callback drives the rest of the flow; on disconnect nothing is retried, so
     * another button press is needed.
     */
    private void startConnection() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // queryPurchases returns the subscriptions Play has cached on the device and runs
                // synchronously, so its result is already available when the async history
                // callback reads it.
                final Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
                // The history call is used for its response code and as the point where the flow
                // continues; the history list itself is not read, and all decisions use the cached
                // purchasesResult.
                PurchaseHistoryResponseListener purchaseHistoryResponseListener = (billingResultH, list) -> {
                    Log.d("billingprocess","purchasesResult.getPurchasesList():"+purchasesResult.getPurchasesList());
                    if (billingResultH.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchasesResult.getPurchasesList() != null) {
                        // A toast is shown for each cached subscription in PURCHASED,
                        // UNSPECIFIED_STATE or PENDING state. With any cached purchase present, no
                        // product is offered.
                        if (purchasesResult.getPurchasesList() != null && !purchasesResult.getPurchasesList().isEmpty()) {

                            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryStatus", "=====" + purchase.getPurchaseState() + "============");
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryprocess", "========================" + purchase.getOriginalJson() + "=============================");

                                    // Only a toast appears here; pro status is granted through
                                    // handleNonConcumablePurchase, not by this check.
                                    Toast.makeText(SettingsActivity.this, "You have already purchased, thank you.", Toast.LENGTH_SHORT).show();
                                }
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryStatus", "Unspecified=====" + purchase.getPurchaseState() + "============");
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryprocess", "========================" + purchase.getOriginalJson() + "=============================");

                                    Toast.makeText(SettingsActivity.this, "You have Purchase status Unspecified", Toast.LENGTH_SHORT).show();
                                }
                                if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryStatus", "Pending=====" + purchase.getPurchaseState() + "============");
                                    Log.v("billingQueryprocess", "=====================================================");
                                    Log.v("billingQueryprocess", "========================" + purchase.getOriginalJson() + "=============================");

                                    Toast.makeText(SettingsActivity.this, "You have a Pending purchase", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }

                    }
                    // Reached after the loop above; an OK history response with an empty cached
                    // list means no subscription is owned, so the product is offered.
                    if (billingResultH.getResponseCode() == BillingClient.BillingResponseCode.OK
                            && purchasesResult.getPurchasesList() != null) {
                        if (purchasesResult.getPurchasesList().isEmpty()) {


                            queryAvaliableProducts();


                        }
                    }
                };
                // Queries purchase history for the SUBS type to match the cached query above.
                billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, purchaseHistoryResponseListener );

            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.e("TAG_INAPP", "Billing client Disconnected");
            }
        });


    }


    /**
     * Asks Play for details of the single product ID in the list, as a subscription; the result
     * feeds the buy dialog.
     */
    private void queryAvaliableProducts() {
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("subscription");
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        billingClient.querySkuDetailsAsync(params.build(),
                new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult billingResult,
                                                     List<SkuDetails> skuDetailsList) {


                        // A null or empty list, or a non-OK code, only logs its size and shows
                        // nothing to the user.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                                && skuDetailsList != null && !skuDetailsList.isEmpty()) {
                            // Only the first product is offered
                            for (SkuDetails skuDetails : skuDetailsList) {
                                Log.e("TAG_INAPP", "skuDetailsList : " + skuDetailsList.toString());
                                // The break leaves the loop after the first entry, so at most one
                                // dialog is shown even if Play returns several products.
                                Showdialog(skuDetails);
                                break;
                            }
                        } else {
                            Log.e("TAG_INAPP", "skuDetailsList Size :" + (skuDetailsList == null ? 0 : skuDetailsList.size()));
                        }
                    }
                });
    }

    /**
     * Shows the product's store title and description in a custom dialog; Buy hands the same
     * SkuDetails to the billing flow.
     */
    public void Showdialog(SkuDetails skuDetails) {
        AlertDialog alertDialog = new AlertDialog.Builder(SettingsActivity.this).create();
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent is fine here because the dialog takes the view through
        // setView below.
        View v = layoutInflater.inflate(R.layout.sku_view, null);

        TextView productNameTxt = v.findViewById(R.id.txt_product_name);
        TextView productDescTxt = v.findViewById(R.id.txt_product_description);
        TextView mBuyButton = v.findViewById(R.id.buy_button);
        TextView mCancelButton = v.findViewById(R.id.cancel_buy);


        productNameTxt.setText(skuDetails.getTitle());
        productDescTxt.setText(skuDetails.getDescription());
        mBuyButton.setOnClickListener(v1 -> {
            try {

                // BillingFlowParams must carry the SkuDetails returned by querySkuDetailsAsync;
                // the purchase result comes back later in purchaseUpdateListener, not from this
                // call.
                BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build();
                // The returned response code is only read into a local; the dialog stays open
                // behind the Play purchase sheet.
                int responseCode = billingClient.launchBillingFlow(SettingsActivity.this, flowParams).getResponseCode();
            } catch (Exception error) {
                error.getMessage();
            }
        });
        mCancelButton.setOnClickListener(v1 -> {
            // Cancel only closes the dialog; the billing client stays connected.
            alertDialog.cancel();
        });
        alertDialog.setView(v);
        alertDialog.show();
    }


    /**
     * SKU type constants.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        /**
         * Source-retention string constants for product types; the billing calls in this activity
         * use BillingClient.SkuType instead.
         */
        String INAPP = "inapp";
        String SUBS = "subscription";
    }
}

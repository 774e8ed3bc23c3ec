/*
 * Home screen: onCreate first starts a background check that compares the installed version name
 * with one scraped from the app's Google Play page, then inflates the layout, sizes views from the
 * screen dimensions and wires each clickable area to a MainMenuPresenter. It also fetches a
 * promotion JSON with Volley; on success it fills and reveals a card that opens the promoted
 * package in a store app. The presenter drives the drawer, language and version text through the
 * MainView methods, and language change events arrive through EventBus on the main thread.
 * onDestroy unregisters from the bus, releases the presenter's ads and stops the request queue.
 */
package com.sytenia.photogrid.collagemaker.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.bumptech.glide.Glide;

import com.sytenia.photogrid.collagemaker.CollageMakerApplication;
import com.sytenia.photogrid.collagemaker.R;
import com.sytenia.photogrid.collagemaker.base.BaseActivity;
import com.sytenia.photogrid.collagemaker.base.events.EventBusHelper;
import com.sytenia.photogrid.collagemaker.utils.ScreenUtils;
import com.sytenia.photogrid.collagemaker.language.legacy.LegacyLanguageItem;
import com.sytenia.photogrid.collagemaker.main.menu.MainMenuPresenter;

import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class MainActivity extends BaseActivity implements MainView {

  private LinearLayout menuLayout;
  private DrawerLayout drawerLayout;

  private DrawerLayout.SimpleDrawerListener drawerListener = new MainDrawerListener();
  private View.OnClickListener clickListener = new MainClickListener();
  private TextView languageView;
  private TextView versionView;
  public MainMenuPresenter presenter;
  /**
   * installedVersion is read from PackageManager; latestVersion is written by FetchVersionTask on
   * a background thread and stays null if scraping fails.
   */
  String installedVersion;
  String latestVersion;
  Dialog updateDialog;
  CardView adCard;
  RequestQueue requestQueue;
  /**
   * Request URL for the promotion JSON, formed at instance creation by appending a file name to
   * the application's decoded key.
   */
  String adUrl=CollageMakerApplication.getInstance().getDecodedKey()+"collagemakerad.json";

  /**
   * Reads the installed versionName synchronously before starting the scrape, so onPostExecute has
   * a value to compare against.
   */
  private void fetchLatestVersion() {
    PackageManager packageManager = getPackageManager();
    PackageInfo pInfo = null;
    try {
      pInfo = packageManager.getPackageInfo(getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    installedVersion = pInfo.versionName;

    new FetchVersionTask().execute();
  }

  /**
   * The layout is inflated and view fields are assigned before the presenter is built and
   * showVersion is called.
   */
  private void initLayout() {
    setupViews();
    initPresenter();
  }

  private void initPresenter() {
    // Registering here lets onChangeLanguageEvent receive events; onDestroy undoes the
    // registration.
    EventBusHelper.register(this);
    presenter = new MainMenuPresenter(this);
    presenter.showVersion();
  }

  private void setupViews() {
    setContentView(R.layout.activity_main);

    // All menu and tile clicks share one listener, which forwards the view id to the presenter.
    findViewById(R.id.menu_view).setOnClickListener(clickListener);
    findViewById(R.id.rate_us).setOnClickListener(clickListener);

    findViewById(R.id.share).setOnClickListener(clickListener);
    findViewById(R.id.language_layout).setOnClickListener(clickListener);
    findViewById(R.id.feedback_layout).setOnClickListener(clickListener);
    findViewById(R.id.share_layout).setOnClickListener(clickListener);
    drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
    drawerLayout.addDrawerListener(drawerListener);

    menuLayout = (LinearLayout) findViewById(R.id.menu_layout);
    ViewGroup.MarginLayoutParams lp = (DrawerLayout.LayoutParams) menuLayout.getLayoutParams();
    // The drawer is 70% of screen width, so 1080 px gives 756 px.
    lp.width = (int) (0.7f * ScreenUtils.getScreenWidth());
    menuLayout.setLayoutParams(lp);

    languageView = (TextView) findViewById(R.id.language_view);
    versionView = (TextView) findViewById(R.id.version_view);

    ImageView topView = (ImageView) findViewById(R.id.top_view);
    RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams) topView.getLayoutParams();
    // The header image takes 44% of screen height, so 2000 px gives 880 px.
    rlp.height = (int) (0.44f * ScreenUtils.getScreenHeight());
    topView.setLayoutParams(rlp);

    ImageView logoView = (ImageView) findViewById(R.id.logo_view);
    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) logoView.getLayoutParams();
    // The logo is 30% of screen height; the edit and templates tile heights below are computed
    // from this value.
    llp.height = (int) (0.3f * ScreenUtils.getScreenHeight());
    logoView.setLayoutParams(llp);

    RelativeLayout collageLayout = (RelativeLayout) findViewById(R.id.collage_layout);
    collageLayout.setOnClickListener(clickListener);

    RelativeLayout editLayout = (RelativeLayout) findViewById(R.id.edit_layout);
    editLayout.setOnClickListener(clickListener);
    LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams) editLayout.getLayoutParams();
    // Each tile gets 40% of the height left after the logo and 115 dp. With a 2000 px screen, a
    // 600 px logo and 115 dp converting to 345 px, (2000 - 600 - 345) * 0.4 = 422 px.
    lp2.height = (int) ((ScreenUtils.getScreenHeight() - logoView.getLayoutParams().height - ScreenUtils.dpToPx(115)) * 0.4f);
    editLayout.setLayoutParams(lp2);

    RelativeLayout templatesLayout = (RelativeLayout) findViewById(R.id.templates_layout);
    templatesLayout.setOnClickListener(clickListener);
    LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams) templatesLayout.getLayoutParams();
    // Same formula as the edit tile, so both tiles get one height.
    lp3.height = (int) ((ScreenUtils.getScreenHeight() - logoView.getLayoutParams().height - ScreenUtils.dpToPx(115)) * 0.4f);
    templatesLayout.setLayoutParams(lp3);

    RelativeLayout freestyleLayout = (RelativeLayout) findViewById(R.id.freestyle_layout);
    freestyleLayout.setOnClickListener(clickListener);

    /*ad card view*/

    Typeface font = Typeface.createFromAsset(getAssets(), "Fonts/Metric.ttf");
    final TextView titleView = (TextView) findViewById(R.id.item_title);
    final TextView detailView = (TextView) findViewById(R.id.item_detail);
    TextView installView = (TextView) findViewById(R.id.installTxt);
    final ImageView itemImage = (ImageView) findViewById(R.id.item_image);
    adCard = (CardView) findViewById(R.id.card_view);



    titleView.setTypeface(font, Typeface.BOLD);
    detailView.setTypeface(font, Typeface.NORMAL);
    installView.setTypeface(font, Typeface.BOLD);

    // The card stays invisible, while still taking layout space, until a promotion is parsed.
    adCard.setVisibility(View.INVISIBLE);

    requestQueue = Volley.newRequestQueue(MainActivity.this);
    // The null body makes this a plain GET; Volley delivers the callbacks on the main thread, so
    // views can be updated directly.
    JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, adUrl, null,
             new Response.Listener<JSONObject>() {
              @Override
              public void onResponse(JSONObject response) {

                try {
                  // A missing adpromo object or any missing one of its four string keys throws
                  // JSONException before any view is touched, so an incomplete response never
                  // shows the card.
                  final JSONObject ad = response.getJSONObject("adpromo");
                  final String pname = ad.getString("name");
                  final String description = ad.getString("description");
                  final String thumbnail_url = ad.getString("logo_url");
                  final String packageName = ad.getString("package");


                  titleView.setText(pname);
                  detailView.setText(description);
                  Glide.with(MainActivity.this).load(thumbnail_url).into(itemImage);

                  adCard.setVisibility(View.VISIBLE);


                  adCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      // A market: scheme URL, wrapped in a chooser so the user picks which app
                      // handles it.
                      String url = "market://details?id="+packageName;
                      final Intent intent = new Intent(Intent.ACTION_VIEW);
                      intent.setData(Uri.parse(url));
                      startActivity(Intent.createChooser(intent, getString(R.string.launch_playstore)));

                    }
                  });

                }catch (JSONException je){
                  je.printStackTrace();
                }catch (Exception r){
                  r.printStackTrace();
                }
              }
            },
            new Response.ErrorListener() {
              @Override
              public void onErrorResponse(VolleyError error) {

                // Failures are only logged, and the card stays invisible.
                Log.e("Volley", "Error");

              }
            });
// Add the request to the RequestQueue.
    requestQueue.add(jsonObjectRequest);
  }
  /**
   * NEW_TASK is needed because the caller may pass a non-activity context, such as the application
   * context used by the splash presenter.
   */
  public static void startMainActivity(Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
  /**
   * Made non-cancelable so the dialog closes only through one of its two buttons; the shown dialog
   * is kept in updateDialog.
   */
  private void showUpdateDialog() {

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Update available");
    builder.setMessage("An update for Collage Maker is available on Play Store.");
    builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        dialogInterface.dismiss();
      }
    });

    builder.setNegativeButton("NO, THANKS", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

      }
    });

    builder.setCancelable(false);
    updateDialog = builder.show();
  }

  @Override
  public void closeDrawer() {
    // Closes whichever drawer sits at the start edge, while openDrawer targets menuLayout
    // directly.
    drawerLayout.closeDrawer(Gravity.START);
  }

  @Override
  public void openDrawer() {
    drawerLayout.openDrawer(menuLayout);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeLanguageEvent(LegacyLanguageItem event) {
    presenter.loadLanguages();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    fetchLatestVersion();

    PreferenceManager.getDefaultSharedPreferences(this);

    initLayout();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
    presenter.releaseAds();
    // Stops the queue's dispatchers so a pending promotion request is not processed after the
    // activity is destroyed.
    requestQueue.stop();

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    presenter.onPermissionResult(requestCode, permissions, grantResults);
  }

  @Override public void onResume() {
    super.onResume();
    // Called on every resume, including the first one after onCreate.
    presenter.showRatingDialog();
  }

  /**
   * The presenter's selected action resumes only once the drawer has fully closed.
   */
  class MainDrawerListener extends DrawerLayout.SimpleDrawerListener {
    @Override
    public void onDrawerClosed(View drawerView) {
      presenter.resumeSelectedAction();
    }
  }

  class MainClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
      presenter.onMenuItemClick(v.getId());
    }
  }


  @Override public void setVersionText(String string) {
    versionView.setText(string);
  }

  @Override public void setLanguageText(int languageNameResId) {
    languageView.setText(languageNameResId);
  }

  @Override public Activity getActivity() {
    return this;
  }
  /**
   * Scrapes the store page off the main thread. The returned JSONObject is empty and only marks
   * completion; the real output is the latestVersion field.
   */
  private class FetchVersionTask extends AsyncTask<String, String, JSONObject> {

    @Override
    protected void onPreExecute() {
      super.onPreExecute();

    }

    @Override
    protected JSONObject doInBackground(String... args) {
      try {
        Document doc = Jsoup
                .connect("https://play.google.com/store/apps/details?id=" + getPackageName() + "&hl=en")
                .get();
        // Takes the text of the seventh element with that class name; an IOException leaves
        // latestVersion null.
        latestVersion = doc.getElementsByClass("htlgb").get(6).text();

      } catch (IOException e) {
        e.printStackTrace();
      }
      return new JSONObject();
    }

    @Override
    protected void onPostExecute(JSONObject json) {
      // The dialog appears only when a version was scraped, it differs from the installed one
      // ignoring case, and the activity is not finishing; for example, installed 1.2 against
      // scraped 1.3 shows it.
      if (latestVersion != null) {
        if (!installedVersion.equalsIgnoreCase(latestVersion)) {
          if (!isFinishing()) {
            showUpdateDialog();
          }
        }
      }
      super.onPostExecute(json);
    }
  }

}

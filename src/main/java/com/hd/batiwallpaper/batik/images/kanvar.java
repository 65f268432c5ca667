package com.hd.batiwallpaper.batik.images;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("ALL")
public class kanvar extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {

    int viewCount = 0;
    private Bitmap previewBitmap;
    private Gallery gallery;
    private ImageView preview;
    boolean lexington;
    boolean ceased;
    private ArrayList<Integer> thumbIds;
    FirebaseDatabase database;
    DatabaseReference versionRef;
    String autodesk;
    String databasePrefix;
    String debugValue;
    private ArrayList<Integer> imageIds;
    boolean remoteAnswered;
    Long remoteVersion;
    long defaultVersion,shaker,sessionDraw;
    int drawRange;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    private DecodeTask decodeTask;
    String launchPlacement, shareTitle, sour, paddle, delightful,  cars;
    String browsePlacement, steam, vice, ceremonies,  dublin, shantashil,samudra;
    String cheapest,  bonding, cinderella;
    String realism, bias, even, notion, pioneers, muwafaq, notre, obstacles;
    String priest, separator, empty, resourceType, shareFolder, endif, shopping;
    String painter,flavor;
    String imageName;
    long browseAdCount,resumeCount;
    int permissionRequestCode,pendingAction;
    AdRecord defaults,config,mLocalConfig;
    RemoteRecord cachedRecord,remoteRecord,manasi;
    Long cachedVersion;
    /**
     * Order matters: loadBundledConfig() must fill the preferences before the reads below, and
     * setUpGallery() must run before any remote callback can reach applyConfig(), which reads the
     * gallery state.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int versionCode = 0;
        resumeCount=0;
        browseAdCount=0;
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
        editor = prefs.edit();
        loadBundledConfig();
        empty="";
        notre=prefs.getString("earnest",empty);
        obstacles=prefs.getString("sophia",empty);
        sour=prefs.getString("jihan",empty);
        paddle=prefs.getString("ekaksha",empty);
        delightful=prefs.getString("ment",empty);
        cars=prefs.getString("rival",empty);
        launchPlacement=prefs.getString("hurt",empty);
        browsePlacement=prefs.getString("hopper",empty);
        cinderella=prefs.getString("tractor",empty);
        realism=prefs.getString("hyderabad",empty);
        shopping=prefs.getString("parliament",empty);
        muwafaq=prefs.getString("expiration",empty);
        steam=prefs.getString("trac",empty);
        vice=prefs.getString("ajay",empty);
        databasePrefix=prefs.getString("album",empty);
        even=prefs.getString("gallon",empty);
        autodesk=prefs.getString("getting",empty);
        debugValue=prefs.getString("electrical",empty);
        samudra=prefs.getString("isps",empty);
        endif=prefs.getString("owen",empty);
        cheapest =prefs.getString("olds",empty);
        shareFolder=prefs.getString("prosperity",empty);
        priest=prefs.getString("aloha",empty);
        ceremonies=prefs.getString("greeted",empty);
        bonding=prefs.getString("lighting",empty);
        separator=prefs.getString("frontiers",empty);
        painter=prefs.getString("eastern",empty);
        dublin=prefs.getString("liberals",empty);
        shantashil=prefs.getString("wales",empty);
        notion=prefs.getString("formations",empty);
        pioneers=prefs.getString("vamana",empty);
        flavor=prefs.getString("boom",empty);
        resourceType=prefs.getString("hollywood",empty);
        shareTitle =prefs.getString("roland",empty);
        long val=0;
        // defaultVersion, shaker and drawRange are parsed from stored strings, falling back to
        // notre. A non-numeric value throws here, and drawRange must be positive because
        // Random.nextInt(bound) rejects zero or less.
        defaultVersion = Long.parseLong(prefs.getString("receptor",notre));
        shaker = Long.parseLong(prefs.getString("laserjet",notre));
        drawRange =Integer.parseInt(prefs.getString("receptor",notre));
        try {
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
            viewCount = 0;
            AdManager.init(this);
        // sessionDraw is uniform in 1..drawRange. applyConfig() turns "commute" off when
        // sessionDraw exceeds cairns; with drawRange 100 and cairns 30 that happens for 70 of 100
        // values.
        sessionDraw = new Random().nextInt(drawRange) + 1;
        editor = prefs.edit();
        editor.putString("engraving",cars);
        editor.putLong("sudarshan",prefs.getLong("sudarshan",val)+1);
        // These counters restart at zero on every creation, while "sudarshan" above keeps counting
        // creations.
        editor.putLong("agriya",0);
        editor.putLong("corrupt",0);
        editor.putLong("therefore",0);
        // Each "meals"+key entry gets its own independent draw in 1..drawRange.
        editor.putLong("meals"+paddle,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+delightful,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+launchPlacement,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+browsePlacement,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+realism,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+shopping,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+steam,new Random().nextInt(drawRange)+1);
        editor.putLong("meals"+vice,new Random().nextInt(drawRange)+1);
        // "commute" is switched on for each start; applyConfig() may switch it off again for this
        // session.
        editor.putBoolean("commute",true);
        editor.putBoolean("madhuk",false);
        editor.putString("learning",prefs.getString("stopping",empty));
        editor.apply();
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
        setUpGallery();

        Gson gson=new Gson();
        String json=prefs.getString("grabs",empty);
        cachedRecord=new RemoteRecord();
        // cachedVersion stays 0 when no cached "grabs" JSON exists, or when it exists without
        // "castles"; either case rewrites the local defaults below.
        cachedVersion = val;
        if (!json.equals(empty)) {
            cachedRecord.navrang=gson.fromJson(json, AdRecord.class);
            cachedVersion = prefs.getLong("castles",val);
            cachedRecord.narrative=cachedVersion;
        }

        // cachedVersion is a Long, so this compares by unboxed value, not by reference.
        if(cachedVersion == val)
        {
            cacheDefaultRecord();
            cachedVersion = defaultVersion;
        }


        // A remote check is attempted only with an active network and available Play Services;
        // every other path falls back to the local config, and only if its stored version is at
        // least defaultVersion.
        if(isNetworkConnected())
        {
            try
            {
                if(isPlayServicesAvailable(this))
                {
                    remoteVersion = null;
                    database = FirebaseDatabase.getInstance();
                    versionRef = database.getReference(databasePrefix + prefs.getString("sullivan",empty)).child("narrative");
                    remoteAnswered=false;


                    // Only the "narrative" version number is read first; the full record is
                    // fetched by fetchRemoteRecord() only when versions differ.
                    database.getReference(databasePrefix+ prefs.getString("sullivan",empty)).child("narrative").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            remoteAnswered=true;
                            remoteVersion = dataSnapshot.getValue(Long.class);
                            // No remote record yet: seed it with the defaults and compare against
                            // defaultVersion as if it held that version.
                            if(remoteVersion == null)
                            {
                                seedRemoteRecord();
                                remoteVersion = defaultVersion;
                            }

                            if(remoteVersion.equals(cachedVersion))
                            {
                                applyConfig();
                            }

                            else if(remoteVersion == 999 && cachedVersion >= defaultVersion )
                            {
                                applyConfig();
                            }
                            else{
                                fetchRemoteRecord();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            remoteAnswered=true;
                            // "madhuk" gates the error toasts; applyConfig() sets it when latvia
                            // equals debugValue.
                            boolean bl=getSharedPreferences("umrao", MODE_PRIVATE).getBoolean("madhuk",false);
                            if(bl)
                            {
                                Toast.makeText(kanvar.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if(cachedVersion >= defaultVersion )
                            {
                                applyConfig();
                            }
                        }
                    });
                }
                else
                {
                    boolean bl=getSharedPreferences("umrao", MODE_PRIVATE).getBoolean("madhuk",false);
                    if(bl)
                    {Toast.makeText(this, "amps", Toast.LENGTH_LONG).show();
                    }
                    if(cachedVersion >= defaultVersion )
                    {
                        applyConfig();
                    }
                }
            }
            catch (Exception e)
            {
                boolean bl=getSharedPreferences("umrao", MODE_PRIVATE).getBoolean("madhuk",false);
                if(bl)
                {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
                if(cachedVersion >= defaultVersion )
                {
                    applyConfig();
                }
            }
        }
        else
        {
            if(cachedVersion >= defaultVersion)
            {
                applyConfig();
            }
        }
    }

    private void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode );
    }

    /**
     * Builds the same default record as cacheDefaultRecord(), but writes it to the remote database.
     * Both must change together or local and remote defaults drift apart.
     */
    private void seedRemoteRecord() {
        defaults=new AdRecord();
        defaults.cairns=Long.parseLong(prefs.getString("shifted",empty));
        defaults.casey=0;
        defaults.bookshelf=Long.parseLong(prefs.getString("swarup",empty));
        defaults.cracks=Long.parseLong(prefs.getString("playground",empty));
        defaults.trish=Long.parseLong(prefs.getString("letter",empty));
        defaults.seems=prefs.getString("wigs",empty);
        defaults.tunisia=prefs.getString("marshall",empty);
        defaults.lipitor=prefs.getString("acaryatanaya",empty);
        defaults.latvia=samudra;
        defaults.seizure11=empty;
        defaults.seizure12=empty;
        defaults.seizure21=empty;
        defaults.seizure22=empty;
        defaults.seizure31=empty;
        defaults.seizure32=empty;
        defaults.seizure41=empty;
        defaults.seizure42=empty;

        RemoteRecord remote=new RemoteRecord();
        remote.narrative=defaultVersion;
        remote.navrang=defaults;
        database.getReference(databasePrefix+prefs.getString("sullivan",empty)).setValue(remote);
    }

    /**
     * Caches the default record locally as "grabs" JSON with version defaultVersion under
     * "castles".
     */
    private void cacheDefaultRecord() {
        defaults=new AdRecord();
        defaults.cairns=Long.parseLong(prefs.getString("shifted",empty));
        defaults.casey=0;
        defaults.bookshelf=Long.parseLong(prefs.getString("swarup",empty));
        defaults.cracks=Long.parseLong(prefs.getString("playground",empty));
        defaults.trish=Long.parseLong(prefs.getString("letter",empty));
        defaults.seems=prefs.getString("wigs",empty);
        defaults.tunisia=prefs.getString("marshall",empty);
        defaults.lipitor=prefs.getString("acaryatanaya",empty);
        defaults.latvia=samudra;
        defaults.seizure11=empty;
        defaults.seizure12=empty;
        defaults.seizure21=empty;
        defaults.seizure22=empty;
        defaults.seizure31=empty;
        defaults.seizure32=empty;
        defaults.seizure41=empty;
        defaults.seizure42=empty;

        Gson gson1=new Gson();
        String json1=gson1.toJson(defaults);
        editor.putLong("castles",defaultVersion);
        editor.putString("grabs",json1);
        editor.apply();
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
    }

    /**
     * On success the remote record replaces the local cache and is applied. A null record leaves
     * the cache as it was and skips applyConfig().
     */
    private void fetchRemoteRecord() {
        database.getReference(databasePrefix+ prefs.getString("sullivan",empty)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                remoteRecord = null;
                remoteRecord = dataSnapshot.getValue(RemoteRecord.class);

                if(remoteRecord != null)
                {
                    editor = prefs.edit();
                    Gson gson=new Gson();
                    String json1=gson.toJson(remoteRecord.navrang);

                    editor.putString("grabs",json1);
                    editor.putLong("castles",remoteRecord.narrative);
                    editor.apply();
                    prefs = getSharedPreferences("umrao", MODE_PRIVATE);
                    applyConfig();
                }


            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(kanvar.this, "rasik", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Applies the cached config. It expects "grabs" to hold valid JSON, since the fields of
     * config are read without a null check.
     */
    private void applyConfig() {
        String json=prefs.getString("grabs",empty);
        Gson gson=new Gson();
        config = gson.fromJson(json, AdRecord.class);

        if (sessionDraw>config.cairns)
        {
        editor.putBoolean("commute",false);
        editor.apply();
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);}

        // When latvia equals debugValue, only "madhuk" is set and both gated blocks below are
        // skipped.
        if(config.latvia.equals(debugValue))
        {
            editor.putBoolean("madhuk",true);
            editor.apply();
            prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);

        }
        else
        {
        // A missing seizure field is replaced with the empty string before AdLine parses it.
        if(config.seizure21==null){config.seizure21=empty;}
        AdLine adLine=new AdLine(config.seizure21);
        int showLimit=adLine.showLimit;
            int clickLimit=adLine.clickLimit;
        int showCount;
        int clickCount;
        long UMlast_Updated=prefs.getLong("york",0);
        boolean adsOn=prefs.getBoolean("commute",false);
        showCount=(int) AdManager.getShowCount(this,launchPlacement);
        clickCount=(int) AdManager.getClickCount(this,launchPlacement);
        // All four must hold: both counts below their limits, "york" still below 1, and "commute"
        // on.
        if(showCount<showLimit && clickCount<clickLimit && UMlast_Updated<1 && adsOn)
        {
          boolean due=  shouldShowAdThisLaunch(this,launchPlacement,adLine.freeRequests,adLine.intervals,adLine.sessionShare);
          if(due)
          {
               AdManager.setNetworkName(adLine.network);
              AdManager.loadAndShow(adLine.adId,this,adLine.countdown,launchPlacement);
          }
        }
        if(config.seizure22==null){config.seizure22=empty;}
        adLine=new AdLine(config.seizure22);
        showLimit=adLine.showLimit;
            clickLimit=adLine.clickLimit;
            showCount=(int) AdManager.getShowCount(this,browsePlacement);
            clickCount=(int) AdManager.getClickCount(this,browsePlacement);
            UMlast_Updated=prefs.getLong("york",0);
            adsOn=prefs.getBoolean("commute",false);
        if(showCount<showLimit && clickCount<clickLimit && UMlast_Updated<1 && adsOn)
        {
            AdManager.setNetworkName(adLine.network);
            AdManager.preload(adLine.adId,this,browsePlacement);
        }
    }
    }


    public boolean hasStoragePermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    static void setPreviewBitmap(kanvar activity, Bitmap bitmap) {
        activity.previewBitmap = bitmap;
    }

    static void setDecodeTask(kanvar activity, DecodeTask task) {
        activity.decodeTask = task;
    }
    private void setAsWallpaper(int pos) {
        try (InputStream image = getResources().openRawResource(imageIds.get(pos))) {
            setWallpaper(image);
            setResult(RESULT_OK);
            onWallpaperSet();
        } catch (IOException e) {
            Log.e("alongside", e.getMessage());
        }
    }
    /**
     * Same gate as the second block of applyConfig(), using seizure22 and the browsePlacement key.
     * The adapter calls it after enough scrolling.
     */
    private void showBrowseAd() {
        String json=prefs.getString("grabs",empty);
        Gson gson=new Gson();
        config = gson.fromJson(json, AdRecord.class);
        if(config.seizure22==null){config.seizure22=empty;}
        AdLine adLine=new AdLine(config.seizure22);
        int showLimit=adLine.showLimit;
            int clickLimit=adLine.clickLimit;
        int showCount;
        int clickCount;
        long UMlast_Updated=prefs.getLong("york",0);
        boolean adsOn=prefs.getBoolean("commute",false);
        showCount=(int) AdManager.getShowCount(this,browsePlacement);
        clickCount=(int) AdManager.getClickCount(this,browsePlacement);
        if(showCount<showLimit && clickCount<clickLimit && UMlast_Updated<1 && adsOn)
        {
            boolean due=  shouldShowAdThisLaunch(this,browsePlacement,adLine.freeRequests,adLine.intervals ,adLine.sessionShare);
            if(due)
            {
                boolean ready=  AdManager.isAdReady(this);
                if(ready)
                {
                    AdManager.showInterstitial(this,adLine.countdown,browsePlacement);
                }

            }
        }
    }
    /**
     * shouldShowAd with this launch's entries of requestsByLaunch and intervalsByLaunch:
     * "sudarshan" counts launches from 1, and the last entry stands for every later launch.
     */
    private boolean shouldShowAdThisLaunch(Activity activity, String placement, String[] requestsByLaunch, String[] intervalsByLaunch, int sessionShare) {
        long launch = prefs.getLong("sudarshan", 0);
        Long freeRequests = Long.valueOf(requestsByLaunch[(int) Math.min(launch, requestsByLaunch.length) - 1]);
        Long interval = Long.valueOf(intervalsByLaunch[(int) Math.min(launch, intervalsByLaunch.length) - 1]);
        return AdManager.shouldShowAd(activity, placement, freeRequests, interval, (long) sessionShare);
    }
    /**
     * imageIds gets full images and thumbIds gets thumbnails. Names whose id resolves to 0 are
     * dropped, so gallery positions line up with imageIds and with R.array.fresh only if every name
     * resolves.
     */
    private void addImageIds(Resources resources, String pack, int photo_array_resource,
                         int thumbs_array_resource) {
        String[] photos = resources.getStringArray(photo_array_resource);
        for (String photo : photos) {
            int id = resources.getIdentifier(photo, resourceType, pack);
            if (id != 0) {
                imageIds.add(id);
            }
        }
        String[] thumbs = resources.getStringArray(thumbs_array_resource);
        for (String thumb : thumbs) {
            int id = resources.getIdentifier(thumb, resourceType, pack);
            if (id != 0) {
                thumbIds.add(id);
            }
        }
    }
    private void loadImageIds() {
        // 24 is only an initial capacity; the lists grow with the arrays.
        thumbIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);
        addImageIds(getResources(), getApplication().getPackageName(),R.array.fresh, R.array.stoke);
    }

    public void onWallpaperSet()
    { editor = prefs.edit();
        editor.putString("plaques",prefs.getString("osama",empty));
        editor.putLong("agriya",prefs.getLong("agriya",0)+1);
        editor.putLong("plate",prefs.getLong("plate",0)+1);
        editor.apply();
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
        startActivity(new Intent(this,offer.class));
    }
    public void onImageDownloaded()
    { editor = prefs.edit();
        editor.putString("plaques", prefs.getString("chromium", empty) + prefs.getString("blows", empty) + ceremonies + imageName + priest + dublin);
        editor.putLong("corrupt",prefs.getLong("corrupt",0)+1);
        editor.putLong("miniatures",prefs.getLong("miniatures",0)+1);
        editor.apply();
        prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
        startActivity(new Intent(this,offer.class));
    }
    /**
     * On API 23+ storage permission is checked at runtime; pendingAction records which action to
     * resume in onRequestPermissionsResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eeshwar:
                setAsWallpaper(gallery.getSelectedItemPosition());
                break;
            case R.id.embl:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) { shareImage(gallery.getSelectedItemPosition()); } else {pendingAction = 2;requestStoragePermission();}
                } else { shareImage(gallery.getSelectedItemPosition()); }
                break;
            case R.id.queries:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) { downloadImage(gallery.getSelectedItemPosition());
                        onImageDownloaded(); } else { pendingAction = 1;requestStoragePermission(); }
                } else { downloadImage(gallery.getSelectedItemPosition());onImageDownloaded();}
                break;
        }
    }
   /**
    * Writes the image as PNG into the cache and shares it through the FileProvider authority. The
    * write path and the shared File must name the same file for the share to carry this image.
    */
   private void shareImage(int pos) {
        InputStream image = getResources().openRawResource(imageIds.get(pos));
        Bitmap bitmap = BitmapFactory.decodeStream(image);
        try {
            image.close();
            File cachePath = new File(this.getCacheDir(), shareFolder);
            cachePath.mkdirs();
            FileOutputStream stream = new FileOutputStream(cachePath + separator + cheapest+ priest + painter);
            // PNG is lossless, so the quality argument drawRange has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, drawRange, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(this.getCacheDir(),shareFolder );
        File newFile = new File(imagePath, cheapest + priest + painter);
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.batiwallpaper.batik.images", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, shareTitle));
        }
    }
    /**
     * Cancels a preview decode still running so it cannot touch the finished activity.
     */
    protected void onDestroy() {
        AdManager.destroy(this);
        super.onDestroy();
        if (decodeTask != null && decodeTask.getStatus() != DecodeTask.Status.FINISHED) {
            decodeTask.cancel(true);
            decodeTask = null;
        }
    }
    /**
     * A running decode is cancelled before the next one starts, so only the newest selection
     * updates the preview.
     */
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        if (decodeTask != null && decodeTask.getStatus() != DecodeTask.Status.FINISHED) {
            decodeTask.cancelDecode();
        }
        if (!lexington) {
            decodeTask = (DecodeTask) new DecodeTask(this).execute(position);
        }
    }
    /**
     * resumeCount counts resumes; the first one follows onCreate and does nothing.
     */
    protected void onResume() {
        super.onResume();
        prefs=this.getSharedPreferences("umrao",MODE_PRIVATE);
        resumeCount = resumeCount+ 1;
        if (resumeCount>1) {
            boolean opflag=false;
            if(resumeCount==2)
            {
                opflag=true;
            }
            if(resumeCount>2){opflag=true;}
            if(opflag)
            {
                if(config.seizure22==null){config.seizure22=empty;}
                AdLine adLine=new AdLine(config.seizure22);
                int showLimit=adLine.showLimit;
                int clickLimit=adLine.clickLimit;
                int showCount;
                int clickCount;
                showCount=(int) AdManager.getShowCount(this,browsePlacement);
                clickCount=(int) AdManager.getClickCount(this,browsePlacement);
                long UMlast_Updated=prefs.getLong("york",0);
                boolean adsOn=prefs.getBoolean("commute",false);
                if(showCount<showLimit && clickCount<clickLimit && UMlast_Updated<1 && adsOn)
                {
                    boolean ready=  AdManager.isAdReady(this);
                    if(ready)
                    { if(!AdManager.preloadPlacement.equals(browsePlacement))
                    {   AdManager.destroy(this);
                        AdManager.setNetworkName(adLine.network);
                        AdManager.preload(adLine.adId,this,browsePlacement);

                        }
                    }
                    else
                    {
                        AdManager.setNetworkName(adLine.network);
                        AdManager.preload(adLine.adId,this,browsePlacement);
                    }
                }
            }
            if(opflag==false){finish();}
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked.
        if (grantResults != null && grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingAction == 1) {downloadImage(gallery.getSelectedItemPosition());onImageDownloaded();}
            if (pendingAction == 2) {shareImage(gallery.getSelectedItemPosition());}
        }
    }
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onActivityResult(requestCode,resultCode,data);
    }
    private void downloadImage(int pos) {
        InputStream image = getResources().openRawResource(imageIds.get(pos));
        Bitmap bitmap = BitmapFactory.decodeStream(image);
        // imageName is indexed in the unfiltered name array, and onImageDownloaded() reads it, so
        // this must run before onImageDownloaded().
        imageName = getResources().getStringArray(R.array.fresh)[pos];
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + separator + prefs.getString("blows",empty)+ ceremonies  + imageName + priest + dublin;
        File file = new File(path);
        Resources res=getResources();
        int drawableResourceId=res.getIdentifier(imageName, resourceType, getPackageName());
        InputStream is=res.openRawResource(drawableResourceId);
        try {
            image.close();
            copy(is, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * An existing file is replaced. Both streams are closed, also when the copy throws.
     */
    public void copy(InputStream in, File dstFile) throws IOException {
        dstFile.getParentFile().mkdirs();
        dstFile.createNewFile();
        FileOutputStream out = new FileOutputStream(dstFile);
        byte[] buf = new byte[1024];
        int len;

        try {
            // read() returns -1 at end of stream; the loop also stops on 0.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        } finally {
            in.close();
            out.close();
        }
    }
    private void addToMediaStore(File file)
    {
        ContentValues values = new ContentValues();
        values.put(ceremonies+shantashil, file.getAbsolutePath());
        values.put(pioneers, cheapest + "/*");
        values.put(notion,System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * True when the directory already exists or was created.
     */
    public static boolean makeDirectory(String param){
        boolean made=true;
        File file = new File(param);
        if(!file.exists()){
            if(!file.mkdirs()){
                Log.e("cleared :: ","judgments");
                made=false;
            }
        }
        return made;
    }

    public boolean isPlayServicesAvailable(Context context){
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(context);
        return status == ConnectionResult.SUCCESS;
    }

    public void onNothingSelected(AdapterView adapterView) {
    }
    // Decodes the bundled raw config and stores its key/value pairs in the preferences.
    private String loadBundledConfig() {
        InputStream inputStream = null;
        BufferedReader in = null;
        String future = "";
        try {
            inputStream = this.getResources().openRawResource(R.raw.meds);
            in = new BufferedReader(new InputStreamReader(inputStream));
            // available() is taken as the full resource size, so the whole file is read in one
            // call.
            char[] cbuf0 = new char[inputStream.available()];
            in.read(cbuf0);
            in.close();
            String data = new String(cbuf0);
            // The config is stored as hex text and XOR-decoded with a key derived from two fixed
            // strings; each decoded line is split on double quotes, so a line shaped like "key" :
            // "value" gives pieces 1 and 3 as name and value, and lines with fewer than four
            // pieces are skipped.
            String decoded = xorFromHex(data, xorToHex("com.hd.batiwallpaper.batik.images" + "google", "segami.kitab.repapllawitab.dh.moc"));
            editor = prefs.edit();
            String[] lines = decoded.split("\n");
            for (int i = 0; i < lines.length; i++) {
                String currParamHolder = lines[i];
                String[] array0 = currParamHolder.split("\"");
                if (array0.length > 3) {
                    String par = array0[1];
                    String val=array0[3];
                    editor.putString(par,val);
                }
            }
            editor.apply();
            prefs = this.getSharedPreferences("umrao", MODE_PRIVATE);
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
        // Always returns an empty string; the real output is the preference entries written above.
        return future;
    }
    /**
     * loadImageIds() must fill the lists before the adapter is set, because getCount() reads
     * thumbIds.
     */
    private void setUpGallery() {
        viewCount = 0;
        setContentView(R.layout.poll);
        loadImageIds();
        setContentView(R.layout.poll);
        gallery = (Gallery) findViewById(R.id.gays);
        gallery.setAdapter(new ImageAdapter(this));
        gallery.setOnItemSelectedListener(this);
        gallery.setCallbackDuringFling(false);
        findViewById(R.id.eeshwar).setOnClickListener(this);
        findViewById(R.id.queries).setOnClickListener(this);
        findViewById(R.id.embl).setOnClickListener(this);
        preview = (ImageView) findViewById(R.id.bhuvanesh);
    }
    // XORs hex-encoded data with a repeated key.
    private static String xorFromHex(String data, String key)
    {
        StringBuilder sb = new StringBuilder();
        // Data holds two hex digits per byte, so the key is doubled until it has at least
        // data.length()/2 characters. An odd data length makes the final substring throw.
        while(key.length() < (data.length() / 2)) {
            key = key + key;
        }
        for(int i = 0; i < data.length(); i += 2) {
            String substr = data.substring(i, i + 2);
            int num = Integer.parseInt(substr, 16);
            int keyPos = i / 2;
            // Example: hex "20" with key char 'A' (0x41) gives 0x61, 'a'.
            int decypheredCharNum = (num ^ (int) key.charAt(keyPos));
            sb.append(Character.toString((char) decypheredCharNum));
        }

        return sb.toString();
    }

    // XORs data with a repeated key and returns the result as hex.
    private static String xorToHex(String data, String key)
    {
        String deckey = "";
        while (key.length() < data.length()) {
            key = key + key;
        }
        // Inverse of xorFromHex: "a" with key "A" gives 0x20, written as "20". Results under 0x10
        // are zero-padded to two digits.
        for (int i = 0; i < data.length(); i++) {
            Integer xorData = Integer.valueOf(data.charAt(i));
            Integer xorKey = Integer.valueOf(key.charAt(i));
            Integer xorVal = xorData ^ xorKey;
            String xorstr = Integer.toHexString(xorVal);
            if (xorstr.length() < 2)
                xorstr = "0" + xorstr;

            if (i == 0)
                deckey = xorstr;
            else
                deckey = deckey + xorstr;
        }
        return deckey;
    }
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            return true;
        }
        return false;
    }
    /**
     * Decodes the selected full-size image off the main thread in ARGB_8888 without dithering.
     */
    class DecodeTask extends AsyncTask<Integer, Void, Bitmap> {
        protected BitmapFactory.Options options;
        private kanvar activity;
        DecodeTask(kanvar outActivity) {
            activity = outActivity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode() can stop a decode midway, in addition to cancelling the task.
         */
        void cancelDecode() {
            options.requestCancelDecode();
            super.cancel(true);
        }
        protected Bitmap doInBackground(Integer... positions) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(activity.getResources(), activity.imageIds.get(positions[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // A cancelled result is recycled. Otherwise the previous preview bitmap is
                // recycled before being replaced, and the task reference is cleared.
                if (isCancelled() || options.mCancel) {bitmap.recycle();} else {
                    if (activity.previewBitmap != null) {activity.previewBitmap.recycle();}
                    ImageView preview = activity.preview;
                    preview.setImageBitmap(bitmap);
                    kanvar.setPreviewBitmap(activity, bitmap);
                    Drawable drawable= preview.getDrawable();
                    drawable.setFilterBitmap(true);
                    drawable.setDither(true);
                    preview.postInvalidate();
                    kanvar.setDecodeTask(activity, null);
                }
            }
        }
    }
    private class ImageAdapter extends BaseAdapter {
        kanvar activity;
        private LayoutInflater inflater;

        ImageAdapter(kanvar outActivity) {
            activity = outActivity;
            inflater = outActivity.getLayoutInflater();
        }
        public int getCount() {
            return activity.thumbIds.size();
        }
        public Object getItem(int i) {
            return i;
        }
        public long getItemId(int i) {
            return i;
        }
        /**
         * viewCount counts getView calls. The first showBrowseAd() call fires once viewCount-5
         * exceeds bookshelf, so bookshelf 10 triggers on the 16th call; later ones fire when
         * viewCount exceeds cracks. browseAdCount counts triggers, and viewCount restarts at 0
         * after each.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            viewCount++;
            String json=prefs.getString("grabs",empty);
            Gson gson=new Gson();
            config = gson.fromJson(json, AdRecord.class);
            if(config!=null ){
                if(browseAdCount==0)
                {
                    if((viewCount-5)>config.bookshelf)
                    {
                        showBrowseAd();
                        viewCount = 0;
                        browseAdCount += 1;
                    }
                }
                else
                {
                    if(viewCount>config.cracks)
                    {
                        showBrowseAd();
                        viewCount = 0;
                        browseAdCount += 1;
                    }
                }}
            if (view == null) {
                imageView = (ImageView) inflater.inflate(R.layout.islamic, viewGroup, false);
            } else {
                imageView = (ImageView) view;
            }
            int resId = activity.thumbIds.get(i);
            imageView.setImageResource(resId);
            Drawable drawable = imageView.getDrawable();
            if (drawable != null) {
                drawable.setDither(true);
            } else {
                Log.e("pushpesh", String.format("excuses", new Object[]{Integer.valueOf(resId), Integer.valueOf(i)}));
            }
            return imageView;
        }

    }
}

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

    int mangal = 0;
    private Bitmap ethanol;
    private Gallery outlines;
    private ImageView satan;
    boolean lexington;
    boolean ceased;
    private ArrayList<Integer> megapixels;
    FirebaseDatabase minded;
    DatabaseReference researched;
    String autodesk;
    String universal;
    String diffuse;
    private ArrayList<Integer> listing;
    boolean barrel;
    Long columnists;
    long politician,shaker,argus;
    int manson;
    SharedPreferences arrests;
    SharedPreferences.Editor width;
    private cockpit opposition;
    String temptation, wellness, sour, paddle, delightful,  cars;
    String submitted, steam, vice, ceremonies,  dublin, shantashil,samudra;
    String cheapest,  bonding, cinderella;
    String realism, bias, even, notion, pioneers, muwafaq, notre, obstacles;
    String priest, baths, excite, leagues, roller, endif, shopping;
    String painter,flavor;
    String restoring;
    long praised,satisfy;
    int brunette,vidyasagar;
    AdRecord gzip,bearings,mLocalConfig;
    RemoteRecord maadhav,migrate,manasi;
    Long events;
    /**
     * Order matters: toxicity() must fill the preferences before the reads below, and restore()
     * must run before any remote callback can reach insult(), which reads the gallery state.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int versionCode = 0;
        satisfy=0;
        praised=0;
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);
        width = arrests.edit();
        toxicity();
        excite="";
        notre=arrests.getString("earnest",excite);
        obstacles=arrests.getString("sophia",excite);
        sour=arrests.getString("jihan",excite);
        paddle=arrests.getString("ekaksha",excite);
        delightful=arrests.getString("ment",excite);
        cars=arrests.getString("rival",excite);
        temptation=arrests.getString("hurt",excite);
        submitted=arrests.getString("hopper",excite);
        cinderella=arrests.getString("tractor",excite);
        realism=arrests.getString("hyderabad",excite);
        shopping=arrests.getString("parliament",excite);
        muwafaq=arrests.getString("expiration",excite);
        steam=arrests.getString("trac",excite);
        vice=arrests.getString("ajay",excite);
        universal=arrests.getString("album",excite);
        even=arrests.getString("gallon",excite);
        autodesk=arrests.getString("getting",excite);
        diffuse=arrests.getString("electrical",excite);
        samudra=arrests.getString("isps",excite);
        endif=arrests.getString("owen",excite);
        cheapest =arrests.getString("olds",excite);
        roller=arrests.getString("prosperity",excite);
        priest=arrests.getString("aloha",excite);
        ceremonies=arrests.getString("greeted",excite);
        bonding=arrests.getString("lighting",excite);
        baths=arrests.getString("frontiers",excite);
        painter=arrests.getString("eastern",excite);
        dublin=arrests.getString("liberals",excite);
        shantashil=arrests.getString("wales",excite);
        notion=arrests.getString("formations",excite);
        pioneers=arrests.getString("vamana",excite);
        obstacles=arrests.getString("sophia",excite);
        flavor=arrests.getString("boom",excite);
        leagues=arrests.getString("hollywood",excite);
        wellness =arrests.getString("roland",excite);
        long val=0;
        // politician, shaker and manson are parsed from stored strings, falling back to notre. A
        // non-numeric value throws here, and manson must be positive because Random.nextInt(bound)
        // rejects zero or less.
        politician = Long.parseLong(arrests.getString("receptor",notre));
        shaker = Long.parseLong(arrests.getString("laserjet",notre));
          manson =Integer.parseInt(arrests.getString("receptor",notre));
        manson =Integer.parseInt(arrests.getString("receptor",notre));
        try {
            versionCode = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 0;
        }
            mangal = 0;
            AdManager.init(this);
        // argus is uniform in 1..manson. insult() turns "commute" off when argus exceeds cairns;
        // with manson 100 and cairns 30 that happens for 70 of 100 values.
        argus = new Random().nextInt(manson) + 1;
        width = arrests.edit();
        width.putString("engraving",cars);
        width.putLong("sudarshan",arrests.getLong("sudarshan",val)+1);
        // These counters restart at zero on every creation, while "sudarshan" above keeps counting
        // creations.
        width.putLong("agriya",0);
        width.putLong("corrupt",0);
        width.putLong("therefore",0);
        int x;
        int y;
        // Each "meals"+key entry gets its own independent draw in 1..manson.
        x=new Random().nextInt(manson)+1;
        y=x;
        long shout=y;
        width.putLong("meals"+paddle,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+delightful,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+temptation,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+submitted,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+realism,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+shopping,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+steam,shout);
        x=new Random().nextInt(manson)+1;
        y=x;
        shout=y;
        width.putLong("meals"+vice,shout);
        // "commute" is switched on for each start; insult() may switch it off again for this
        // session.
        width.putBoolean("commute",true);
        width.putBoolean("madhuk",false);
        width.putString("learning",arrests.getString("stopping",excite));
        width.apply();
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);
        restore();

        Gson gson=new Gson();
        String json=arrests.getString("grabs",excite);//json
        maadhav=new RemoteRecord();
        // events stays 0 when no cached "grabs" JSON exists, or when it exists without "castles";
        // either case rewrites the local defaults below.
        events = val;
        if (!json.equals("")) {
            AdRecord landofFiles = gson.fromJson(json, AdRecord.class);
            maadhav.navrang=landofFiles;
            events = arrests.getLong("castles",val);
            maadhav.narrative=events;
        }

        // events is a Long, so this compares by unboxed value, not by reference.
        if(events == val)
        {
            argentina();
            events = politician;
        }


        // A remote check is attempted only with an active network and available Play Services;
        // every other path falls back to the local config, and only if its stored version is at
        // least politician.
        if(assure())
        {
            try
            {
                if(alps(this))
                {
                    columnists = null;
                    minded = FirebaseDatabase.getInstance();
                    researched = minded.getReference(universal + arrests.getString("sullivan",excite)).child("narrative");
                    barrel=false;


                    // Only the "narrative" version number is read first; the full record is
                    // fetched by usability() only when versions differ.
                    minded.getReference(universal+ arrests.getString("sullivan",excite)).child("narrative").addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {

                            barrel=true;
                            columnists = dataSnapshot.getValue(Long.class);
                            // No remote record yet: seed it with the defaults and compare against
                            // politician as if it held that version.
                            if(columnists == null)
                            {
                                mueller();
                                columnists = new Long(politician);
                            }

                            if(columnists.equals(events))
                            {
                                insult();
                            }

                            else if(columnists == 999 && events >= politician )
                            {
                                insult();
                            }
                            else{
                                usability();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            barrel=true;
                            // "madhuk" gates the error toasts; insult() sets it when latvia equals
                            // diffuse.
                            boolean bl=getSharedPreferences("umrao", MODE_PRIVATE).getBoolean("madhuk",false);
                            if(bl)
                            {
                                Toast.makeText(kanvar.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            if(events >= politician )
                            {
                                insult();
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
                    if(events >= politician )
                    {
                        insult();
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
                if(events >= politician )
                {
                    insult();
                }
            }
        }
        else
        {
            if(events >= politician)
            {
                insult();
            }
        }
    }

    private void latinas() {
        ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, brunette );
    }

    /**
     * Builds the same default record as argentina(), but writes it to the remote database. Both
     * must change together or local and remote defaults drift apart.
     */
    private void mueller() {
        gzip=new AdRecord();
        gzip.cairns=Long.parseLong(arrests.getString("shifted",excite));
        gzip.casey=0;
        gzip.bookshelf=Long.parseLong(arrests.getString("swarup",excite));
        gzip.cracks=Long.parseLong(arrests.getString("playground",excite));
        gzip.trish=Long.parseLong(arrests.getString("letter",excite));
        gzip.seems=arrests.getString("wigs",excite);
        gzip.tunisia=arrests.getString("marshall",excite);
        gzip.lipitor=arrests.getString("acaryatanaya",excite);
        gzip.latvia=samudra;
        gzip.seizure11=excite;
        gzip.seizure12=excite;
        gzip.seizure21=excite;
        gzip.seizure22=excite;
        gzip.seizure31=excite;
        gzip.seizure32=excite;
        gzip.seizure41=excite;
        gzip.seizure42=excite;

        RemoteRecord remote=new RemoteRecord();
        remote.narrative=politician;
        remote.navrang=gzip;
        minded.getReference(universal+arrests.getString("sullivan",excite)).setValue(remote);
    }

    /**
     * Caches the default record locally as "grabs" JSON with version politician under "castles".
     */
    private void argentina() {
        gzip=new AdRecord();
        gzip.cairns=Long.parseLong(arrests.getString("shifted",excite));
        gzip.casey=0;
        gzip.bookshelf=Long.parseLong(arrests.getString("swarup",excite));
        gzip.cracks=Long.parseLong(arrests.getString("playground",excite));
        gzip.trish=Long.parseLong(arrests.getString("letter",excite));
        gzip.seems=arrests.getString("wigs",excite);
        gzip.tunisia=arrests.getString("marshall",excite);
        gzip.lipitor=arrests.getString("acaryatanaya",excite);
        gzip.latvia=samudra;
        gzip.seizure11=excite;
        gzip.seizure12=excite;
        gzip.seizure21=excite;
        gzip.seizure22=excite;
        gzip.seizure31=excite;
        gzip.seizure32=excite;
        gzip.seizure41=excite;
        gzip.seizure42=excite;

        Gson gson1=new Gson();
        String json1=gson1.toJson(gzip);
        width.putLong("castles",politician);
        width.putString("grabs",json1);//json
        width.apply();
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);
    }

    /**
     * On success the remote record replaces the local cache and is applied. A null record leaves
     * the cache as it was and skips insult().
     */
    private void usability() {
        minded.getReference(universal+ arrests.getString("sullivan",excite)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                migrate = null;
                migrate = dataSnapshot.getValue(RemoteRecord.class);

                if(migrate != null)
                {
                    width = arrests.edit();
                    Gson gson=new Gson();
                    String json1=gson.toJson(migrate.navrang);

                    width.putString("grabs",json1);
                    width.putLong("castles",migrate.narrative);
                    width.apply();
                    arrests = getSharedPreferences("umrao", MODE_PRIVATE);
                    insult();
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
     * bearings are read without a null check.
     */
    private void insult() {
        String json=arrests.getString("grabs",excite);//json
        Gson gson=new Gson();
        bearings = gson.fromJson(json, AdRecord.class);

        if (argus>bearings.cairns)
        {
        width.putBoolean("commute",false);
        width.apply();
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);}

        // When latvia equals diffuse, only "madhuk" is set and both gated blocks below are
        // skipped.
        if(bearings.latvia.equals(diffuse))
        {
            width.putBoolean("madhuk",true);
            width.apply();
            arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);

        }
        else
        {
        // A missing seizure field is replaced with excite before AdLine parses it.
        if(bearings.seizure21==null){bearings.seizure21=excite;}
        AdLine Active_layout=new AdLine(bearings.seizure21);
        int UMLimit=Active_layout.showLimit;
            int PPLimit=Active_layout.clickLimit;
        int umCount;
        int ppCount;
        long UMlast_Updated=arrests.getLong("york",0);
        boolean is_ad_On=arrests.getBoolean("commute",false);
        umCount=(int) AdManager.getWaterfrontCount(this,temptation);
        ppCount=(int) AdManager.getPledgeCount(this,temptation);
        // All four must hold: both counts below their limits, "york" still below 1, and "commute"
        // on.
        if(umCount<UMLimit && ppCount<PPLimit && UMlast_Updated<1 && is_ad_On)
        {
            String[] STRARR=Active_layout.freeRequests;
            String[] HEXARR=Active_layout.intervals;
            int i=Active_layout.sessionShare;
          boolean CP2=  dogs(this,temptation,STRARR,HEXARR,i);
          if(CP2)
          {
               AdManager.setNetworkName(Active_layout.network);
              AdManager.loadAndShow(Active_layout.adId,this,Active_layout.countdown,temptation);
          }
        }
        if(bearings.seizure22==null){bearings.seizure22=excite;}
        Active_layout=new AdLine(bearings.seizure22);
        UMLimit=Active_layout.showLimit;
            PPLimit=Active_layout.clickLimit;
            umCount=(int) AdManager.getWaterfrontCount(this,submitted);
            ppCount=(int) AdManager.getPledgeCount(this,submitted);
            UMlast_Updated=arrests.getLong("york",0);
            is_ad_On=arrests.getBoolean("commute",false);
        if(umCount<UMLimit && ppCount<PPLimit && UMlast_Updated<1 && is_ad_On)
        {
            AdManager.setNetworkName(Active_layout.network);
            AdManager.preload(Active_layout.adId,this,submitted);
        }
    }
    }


    public boolean preserved() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    static void taipei(kanvar activ, Bitmap bitmap) {
        activ.ethanol = bitmap;
    }

    static void medline(kanvar activ, cockpit protoThread) {
        activ.opposition = protoThread;
    }
    private void matches(int pos) {
        try (InputStream image = getResources().openRawResource(listing.get(pos))) {
            setWallpaper(image);
            setResult(RESULT_OK);
            enlarged();
        } catch (IOException e) {
            Log.e("alongside", e.getMessage());
        }
    }
    /**
     * Same gate as the second block of insult(), using seizure22 and the submitted key. The
     * adapter calls it after enough scrolling.
     */
    private void middleton() {
        String json=arrests.getString("grabs",excite);
        Gson gson=new Gson();
        bearings = gson.fromJson(json, AdRecord.class);
        if(bearings.seizure22==null){bearings.seizure22=excite;}
        AdLine Active_layout=new AdLine(bearings.seizure22);
        int UMLimit=Active_layout.showLimit;
            int PPLimit=Active_layout.clickLimit;
        int umCount;
        int ppCount;
        long UMlast_Updated=arrests.getLong("york",0);
        boolean is_ad_On=arrests.getBoolean("commute",false);
        umCount=(int) AdManager.getWaterfrontCount(this,submitted);
        ppCount=(int) AdManager.getPledgeCount(this,submitted);
        if(umCount<UMLimit && ppCount<PPLimit && UMlast_Updated<1 && is_ad_On)
        {
            boolean CP2=  dogs(this,submitted,Active_layout.freeRequests,Active_layout.intervals ,Active_layout.sessionShare);
            if(CP2)
            {
                boolean CP1=  AdManager.isAdReady(this);
                if(CP1)
                {
                    AdManager.showInterstitial(this,Active_layout.countdown,submitted);
                }

            }
        }
    }
    /**
     * shouldShowAd with this launch's entries of requestsByLaunch and intervalsByLaunch:
     * "sudarshan" counts launches from 1, and the last entry stands for every later launch.
     */
    private boolean dogs(Activity activity, String placement, String[] requestsByLaunch, String[] intervalsByLaunch, int sessionShare) {
        long launch = arrests.getLong("sudarshan", 0);
        Long freeRequests = Long.valueOf(requestsByLaunch[(int) Math.min(launch, requestsByLaunch.length) - 1]);
        Long interval = Long.valueOf(intervalsByLaunch[(int) Math.min(launch, intervalsByLaunch.length) - 1]);
        return AdManager.shouldShowAd(activity, placement, freeRequests, interval, (long) sessionShare);
    }
    /**
     * listing gets full images and megapixels gets thumbnails. Names whose id resolves to 0 are
     * dropped, so gallery positions line up with listing and with R.array.fresh only if every name
     * resolves.
     */
    private void myself(Resources resources, String pack, int photo_array_resource,
                         int thumbs_array_resource) {
        String[] photos = resources.getStringArray(photo_array_resource);
        for (String photo : photos) {
            int id = resources.getIdentifier(photo, leagues, pack);
            if (id != 0) {
                listing.add(id);
            }
        }
        String[] thumbs = resources.getStringArray(thumbs_array_resource);
        for (String thumb : thumbs) {
            int id = resources.getIdentifier(thumb, leagues, pack);
            if (id != 0) {
                megapixels.add(id);
            }
        }
    }
    private void shuffle() {
        // 24 is only an initial capacity; the lists grow with the arrays.
        megapixels = new ArrayList<Integer>(24);
        listing = new ArrayList<Integer>(24);
        myself(getResources(), getApplication().getPackageName(),R.array.fresh, R.array.stoke);
    }

    public void enlarged()
    { width = arrests.edit();
        width.putString("plaques",arrests.getString("osama",excite));
        width.putLong("agriya",arrests.getLong("agriya",0)+1);
        width.putLong("plate",arrests.getLong("plate",0)+1);
        width.apply();
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);
        startActivity(new Intent(this,offer.class));
    }
    public void sinks()
    { width = arrests.edit();
        width.putString("plaques", arrests.getString("chromium", excite) + arrests.getString("blows", excite) + ceremonies + restoring + priest + dublin);
        width.putLong("corrupt",arrests.getLong("corrupt",0)+1);
        width.putLong("miniatures",arrests.getLong("miniatures",0)+1);
        width.apply();
        arrests = this.getSharedPreferences("umrao", MODE_PRIVATE);
        startActivity(new Intent(this,offer.class));
    }
    /**
     * On API 23+ storage permission is checked at runtime; vidyasagar records which action to
     * resume in onRequestPermissionsResult.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eeshwar:
                matches(outlines.getSelectedItemPosition());
                break;
            case R.id.embl:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (preserved()) { croatian(outlines.getSelectedItemPosition()); } else {vidyasagar = 2;latinas();}
                } else { croatian(outlines.getSelectedItemPosition()); }
                break;
            case R.id.queries:
                if (Build.VERSION.SDK_INT >= 23) {
                    if (preserved()) { clipart(outlines.getSelectedItemPosition());
                        sinks(); } else { vidyasagar = 1;latinas(); }
                } else { clipart(outlines.getSelectedItemPosition());sinks();}
                break;
        }
    }
   /**
    * Writes the image as PNG into the cache and shares it through the FileProvider authority. The
    * write path and the shared File must name the same file for the share to carry this image.
    */
   private void croatian(int pos) {
        InputStream image = getResources().openRawResource(listing.get(pos));
        Bitmap bitmap = BitmapFactory.decodeStream(image);
        try {
            image.close();
            File cachePath = new File(this.getCacheDir(), roller);
            boolean result = cachePath.mkdirs();
            FileOutputStream stream = new FileOutputStream(cachePath + baths + cheapest+ priest + painter);
            // PNG is lossless, so the quality argument manson has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, manson, stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File imagePath = new File(this.getCacheDir(),roller );
        File newFile = new File(imagePath, cheapest + priest + painter);
        Uri contentUri = FileProvider.getUriForFile(this, "com.hd.batiwallpaper.batik.images", newFile);
        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, wellness));
        }
    }
    /**
     * Cancels a preview decode still running so it cannot touch the finished activity.
     */
    protected void onDestroy() {
        AdManager.destroy(this);
        super.onDestroy();
        if (opposition != null && opposition.getStatus() != cockpit.Status.FINISHED) {
            opposition.cancel(true);
            opposition = null;
        }
    }
    /**
     * A running decode is cancelled before the next one starts, so only the newest selection
     * updates the preview.
     */
    public void onItemSelected(AdapterView adapterView, View view, int i, long i2) {
        if (opposition != null && opposition.getStatus() != cockpit.Status.FINISHED) {
            opposition.decade();
        }
        if (!lexington) {
            opposition = (cockpit) new cockpit(this).execute(new Integer[]{Integer.valueOf(i)});
        }
    }
    /**
     * satisfy counts resumes; the first one follows onCreate and does nothing.
     */
    protected void onResume() {
        super.onResume();
        arrests=this.getSharedPreferences("umrao",MODE_PRIVATE);
        satisfy = satisfy+ 1;
        if (arrests.getString("engraving",excite).equals(sour)) {
        }
        long y=satisfy;
        if (satisfy>1) {
            boolean opflag=false;
            if(y==2)
            {
                if (arrests.getString("engraving",excite).equals(autodesk))
                {
                }
                else if (arrests.getString("engraving",excite).equals(autodesk) )
                {
                }
                opflag=true;
            }
            if(y>2){opflag=true;}
            if(opflag)
            {
                if(bearings.seizure22==null){bearings.seizure22=excite;}
                AdLine Active_layout=new AdLine(bearings.seizure22);
                int UMLimit=Active_layout.showLimit;
                int PPLimit=Active_layout.clickLimit;
                int UMcount;
                int PPcount;
                UMcount=(int) AdManager.getWaterfrontCount(this,submitted);
                PPcount=(int) AdManager.getPledgeCount(this,submitted);
                long UMlast_Updated=arrests.getLong("york",0);
                boolean is_ad_On=arrests.getBoolean("commute",false);
                if(UMcount<UMLimit && PPcount<PPLimit && UMlast_Updated<1 && is_ad_On)
                {
                    boolean CP1=  AdManager.isAdReady(this);
                    if(CP1)
                    { if(!AdManager.mentallyPlacement.equals(submitted))
                    {   AdManager.destroy(this);
                        AdManager.setNetworkName(Active_layout.network);
                        AdManager.preload(Active_layout.adId,this,submitted);

                        }
                    }
                    else
                    {
                        AdManager.setNetworkName(Active_layout.network);
                        AdManager.preload(Active_layout.adId,this,submitted);
                    }
                }
            }
            if(opflag==false){finish();}
        }
    }

    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // Only the first result is checked; 0 is PERMISSION_GRANTED.
        if (iArr != null && iArr.length != 0 && iArr[0] == 0) {
            if (vidyasagar == 1) {clipart(outlines.getSelectedItemPosition());sinks();}
            if (vidyasagar == 2) {croatian(outlines.getSelectedItemPosition());}
        }
    }
    protected void onActivityResult(int i, int i2, Intent intent) {
        AdManager.onActivityResult(i,i2,intent);
    }
    private void clipart(int pos) {
        InputStream image = getResources().openRawResource(listing.get(pos));
        Bitmap bitmap = BitmapFactory.decodeStream(image);
        // restoring is indexed in the unfiltered name array, and sinks() reads it, so this must
        // run before sinks().
        restoring = getResources().getStringArray(R.array.fresh)[pos];
        String abcd1 = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + baths + arrests.getString("blows",excite)+ ceremonies  + restoring + priest + dublin);
        File abcd2 = new File(abcd1);
        Resources res=getResources();
        int drawableResourceId=res.getIdentifier(restoring, leagues, getPackageName());
        InputStream is=res.openRawResource(drawableResourceId);
        try {
            image.close();
            pursued(is, abcd2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * An existing file is replaced. Both streams are closed, also when the copy throws.
     */
    public void pursued(InputStream in, File dstFile) throws IOException {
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
    private void assumes(File file)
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
    public static boolean proto(String param){
        boolean proto=true;
        File file = new File(param);
        if(!file.exists()){
            if(!file.mkdirs()){
                Log.e("cleared :: ","judgments");
                proto=false;
            }
        }
        return proto;
    }

    public boolean alps(Context MyActivity_this){
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int status = api.isGooglePlayServicesAvailable(MyActivity_this);
        return status == ConnectionResult.SUCCESS;
    }

    public void onNothingSelected(AdapterView adapterView) {
    }
    // Decodes the bundled raw config and stores its key/value pairs in the preferences.
    private String toxicity() {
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
            String h3 = vardhana(data, rice("com.hd.batiwallpaper.batik.images" + "google", "segami.kitab.repapllawitab.dh.moc"));
            width = arrests.edit();
            String[] livestock = h3.split("\n");
            for (int i = 0; i < livestock.length; i++) {
                String currParamHolder = livestock[i];
                String[] array0 = currParamHolder.split("\"");
                if (array0.length > 3) {
                    String par = array0[1];
                    String val=array0[3];
                    width.putString(par,val);
                }
            }
            width.apply();
            arrests = this.getSharedPreferences("umrao", 0);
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
     * shuffle() must fill the lists before the adapter is set, because getCount() reads
     * megapixels.
     */
    private void restore() {
        mangal = 0;
        setContentView(R.layout.poll);
        shuffle();
        setContentView(R.layout.poll);
        outlines = (Gallery) findViewById(R.id.gays);
        outlines.setAdapter(new ImageAdapter(this));
        outlines.setOnItemSelectedListener(this);
        outlines.setCallbackDuringFling(false);
        ((View) findViewById(R.id.eeshwar)).setOnClickListener(this);
        ((View) findViewById(R.id.queries)).setOnClickListener(this);
        ((View) findViewById(R.id.embl)).setOnClickListener(this);
        satan = (ImageView) findViewById(R.id.bhuvanesh);
    }
    // XORs hex-encoded data with a repeated key.
    private static String vardhana(String data, String key)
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
    private static String rice(String data, String key)
    {
        String deckey = "";
        while (key.length() < data.length()) {
            key = key + key;
        }
        // Inverse of vardhana: "a" with key "A" gives 0x20, written as "20". Results under 0x10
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
    private boolean assure() {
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
    class cockpit extends AsyncTask<Integer, Void, Bitmap> {
        protected BitmapFactory.Options kobe;
        private kanvar broadcasts;
        cockpit(kanvar outActivity) {
            broadcasts = outActivity;
            kobe = new BitmapFactory.Options();
            kobe.inDither = false;
            kobe.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode() can stop a decode midway, in addition to cancelling the task.
         */
        void decade() {
            kobe.requestCancelDecode();
            super.cancel(true);
        }
        protected Bitmap doInBackground(Integer... integerArr) {
            if (isCancelled()) {
                return null;
            }
            try {
                return BitmapFactory.decodeResource(broadcasts.getResources(), ((Integer) broadcasts.listing.get(integerArr[0].intValue())).intValue(), kobe);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                // A cancelled result is recycled. Otherwise the previous preview bitmap is
                // recycled before being replaced, and the task reference is cleared.
                if (isCancelled() || kobe.mCancel) {bitmap.recycle();} else {
                    if (broadcasts.ethanol != null) {broadcasts.ethanol.recycle();}
                    ImageView preview = broadcasts.satan;
                    preview.setImageBitmap(bitmap);
                    kanvar.taipei(broadcasts, bitmap);
                    Drawable drawable= ((ImageView) preview).getDrawable();
                    drawable.setFilterBitmap(true);
                    drawable.setDither(true);
                    preview.postInvalidate();
                    kanvar.medline(broadcasts, null);
                }
            }
        }
    }
    private class ImageAdapter extends BaseAdapter {
        kanvar broadcasts;
        private LayoutInflater imperial;

        ImageAdapter(kanvar outActivity) {
            broadcasts = outActivity;
            imperial = outActivity.getLayoutInflater();
        }
        public int getCount() {
            return broadcasts.megapixels.size();
        }
        public Object getItem(int i) {
            return i;
        }
        public long getItemId(int i) {
            return (long) i;
        }
        /**
         * mangal counts getView calls. The first middleton() call fires once mangal-5 exceeds
         * bookshelf, so bookshelf 10 triggers on the 16th call; later ones fire when mangal
         * exceeds cracks. praised counts triggers, and mangal restarts at 0 after each.
         */
        public View getView(int i, View view, ViewGroup viewGroup) {
            ImageView imageView;
            mangal++;
            String json=arrests.getString("grabs",excite);
            Gson gson=new Gson();
            bearings = gson.fromJson(json, AdRecord.class);
            if(bearings!=null ){
                if(praised==0)
                {
                    if((mangal-5)>bearings.bookshelf)
                    {
                        middleton();
                        mangal = 0;
                        praised += 1;
                    }
                    else{}
                }
                else
                {
                    if(mangal>bearings.cracks)
                    {
                        middleton();
                        mangal = 0;
                        praised += 1;
                    }
                    else{}
                }}
            if (view == null) {
                imageView = (ImageView) imperial.inflate(R.layout.islamic, viewGroup, false);
            } else {
                imageView = (ImageView) view;
            }
            int resId = ((Integer) broadcasts.megapixels.get(i)).intValue();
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

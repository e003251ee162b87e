/*
 * Downloads a PDF from the address passed in the "nm" extra and shows it in a PDFView. onCreate
 * first checks connectivity and, if offline, shows a dialog whose Ok button finishes the activity.
 * It then starts a RetrivePDFStrem task: the background step opens the HTTP connection, and
 * onPostExecute, back on the main thread, either feeds the stream to pdfView or shows a toast.
 * pdfView must be assigned before the task is executed, because onPostExecute uses it.
 */
package com.cyleto.sourabh.navigationdrawer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class web extends AppCompatActivity {

    PDFView pdfView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        //check internet is On or Off
        if (!isConnected(web.this))buildDialog(web.this).show();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Get url of the pdf file.
        String path = getIntent().getExtras().getString("nm");

        pdfView = (PDFView)findViewById(R.id.pdfView);
        new RetrivePDFStrem().execute(path);
    }

    //Retrive Data From Internet
    class RetrivePDFStrem extends AsyncTask<String,Void,InputStream>{

    @Override
    protected InputStream doInBackground(String... params) {
        InputStream inputStream=null;
        try{
            URL url = new URL(params[0]);
            HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
            // Only HTTP 200 yields a stream. A 404, for example, disconnects and leaves
            // inputStream null.
            if (urlConnection.getResponseCode() ==200)
            {
                // The connection is not disconnected on this path, because its stream is handed on
                // to onPostExecute.
                inputStream = new BufferedInputStream(urlConnection.getInputStream());
            }
            else urlConnection.disconnect();
        }

        catch (IOException e)
        {
            return null;
        }

        return inputStream;
        }


    @Override
    protected void onPostExecute(InputStream inputStream) {
        if (inputStream == null) {
            Toast.makeText(web.this, "Could not load the PDF", Toast.LENGTH_LONG).show();
            return;
        }
        pdfView.fromStream(inputStream).load();
            }
        }

    //fit the document to the view in landscape orientation
    @Override
    public void onConfigurationChanged(Configuration newConfig){
        super.onConfigurationChanged(newConfig);
        // Only landscape triggers a refit. Android calls this only for changes the activity
        // handles itself; otherwise it recreates the activity, and onCreate downloads again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            pdfView.documentFitsView();

        }
    }

    //check whether mobile data or wifi is connected
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Returns true only when the active network is up and either the Wi-Fi or the mobile
        // network also reports connected or connecting. An active network of another type, with
        // both of those down, gives false.
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        } else
            return false;
    }

    //alert shown if internet is OFF; pressing ok closes the activity
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or wifi to access this. Press ok to Exit");

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finish() closes this web activity itself, not the context c passed in.
                finish();
            }
        });

        return builder;
    }

}

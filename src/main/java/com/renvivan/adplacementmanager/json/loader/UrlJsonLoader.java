/*
 * Fetches the JSON text over HTTPS on an AsyncTask background thread while the calling thread
 * blocks for up to two seconds waiting for the result. The name passed to loadJSON picks which
 * file is read under a fixed base address.
 */
package com.renvivan.adplacementmanager.json.loader;

import android.content.Context;
import android.os.AsyncTask;

import com.renvivan.adplacementmanager.exception.JsonLoaderException;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UrlJsonLoader extends JsonLoader {
    private static final Logger LOG = Logger.getLogger(UrlJsonLoader.class.getName());

	@Override
	public String loadJSON(Context context, String fileName) {
        try {
            // get waits at most 2 seconds; a timeout, interruption or task error surfaces as an
            // exception and is wrapped below, but a failed download does not throw and yields
            // null.
            return new AsyncUrlLoader(fileName).execute().get(2l, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new JsonLoaderException("Error loading json", e);
        }
	}

    private class AsyncUrlLoader extends AsyncTask<Void, Void, String> {
        private final String site;

        private AsyncUrlLoader(String site) {
            this.site = site;
        }

        @Override
        protected String doInBackground(Void... voids) {
            String url = "https://cdn.example/placements/android/" + site + ".json";
            String json = null;
            try {
                URL source = new URL(url);

                json = extractFromReader(new InputStreamReader(source.openStream()));
            } catch (Exception e) {
                // Failures are logged and swallowed here, so the task returns null instead of
                // throwing.
                LOG.log(Level.SEVERE, "Error loading: " + url, e);
            }
            return json;
        }
    }
}

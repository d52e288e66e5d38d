package hspl.com.pidilitedealer.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that parses the partner (user) service's replies; its dates are ISO 8601.
 */
public class GsonPropertiesBuilderHeroKuApp {

    public Gson getGsonWithDateParsingProperty() {
        return new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
    }
}

package hspl.com.pidilitedealer.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that parses the core service's replies; its dates are dd/MM/yyyy.
 */
public class GsonPropertiesBuilder {

    public Gson getGsonWithDateParsingProperty() {
        return new GsonBuilder().setDateFormat("dd/MM/yyyy").create();
    }
}

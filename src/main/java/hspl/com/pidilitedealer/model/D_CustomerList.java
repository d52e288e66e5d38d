package hspl.com.pidilitedealer.model;

/**
 * One contact of the customer list.
 */
public class D_CustomerList {

    private String name;

    public String getName() {
        return name;
    }
}

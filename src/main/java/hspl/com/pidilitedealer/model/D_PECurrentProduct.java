/*
 * Pairs a product name with its points value, both kept as strings and set by the only
 * constructor, then changeable through setters. Points must be parsed before any arithmetic.
 */
package hspl.com.pidilitedealer.model;

import java.io.Serializable;

public class D_PECurrentProduct implements Serializable {

    private String ProductName;
    private String Points;

    public D_PECurrentProduct(String productName, String points) {
        ProductName = productName;
        Points = points;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getPoints() {
        return Points;
    }

    public void setPoints(String points) {
        Points = points;
    }
}

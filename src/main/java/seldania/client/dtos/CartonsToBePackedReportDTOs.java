/*
 * Defines the data shapes exchanged with the packing service's to-be-packed report endpoint.
 * Play's Json helper turns the request into JSON. Jackson builds the response and its nested
 * report rows from the reply, so every class keeps a public no-argument constructor and getters.
 */
package seldania.client.dtos;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import seldania.dtos.FilterDTOs.Filter;

public class CartonsToBePackedReportDTOs {
    /**
     * Serialized with the properties factoryId and selectedFilters, taken from the getters; a null
     * list is written as JSON null, not as an empty array.
     */
    public static class CartonsToBePackedReportRequest {
        String factoryId;
        List<Filter> selectedFilters;

        /**
         * Lets Jackson create an instance; the constructor with arguments carries no creator
         * annotation, so Jackson does not use it.
         */
        public CartonsToBePackedReportRequest() {
        }

        public String getFactoryId() {
            return factoryId;
        }

        public List<Filter> getSelectedFilters() {
            return selectedFilters;
        }

        public CartonsToBePackedReportRequest(String factoryId, List<Filter> selectedFilters) {
            this.factoryId = factoryId;
            this.selectedFilters = selectedFilters;
        }
    }

    /**
     * Unlike the row class, this one does not ignore unknown properties, so with a default
     * ObjectMapper any unexpected top-level field in the reply makes the conversion fail.
     */
    public static class CartonsToBePackedReportResponse {
        List<CartonsToBePackedReport> items;
        List<Filter> selectedFilters;

        public List<CartonsToBePackedReport> getItems() {
            return items;
        }

        public List<Filter> getSelectedFilters() {
            return selectedFilters;
        }

        public CartonsToBePackedReportResponse(List<CartonsToBePackedReport> items,
                                               List<Filter> selectedFilters) {
            this.items = items;
            this.selectedFilters = selectedFilters;
        }

        public CartonsToBePackedReportResponse() {
        }
    }

    /**
     * Unknown fields inside each row are dropped instead of failing the conversion of the whole
     * response.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class CartonsToBePackedReport {
        String buyer;
        String po;
        String ocsRef;
        String productType;
        String style;
        String color;
        String size;
        /**
         * These counts are primitives, so a missing or null value in the reply becomes 0, and a
         * real zero can't be told apart from an absent value.
         */
        int cartonsToBePacked;
        int packsToBePacked;

        public String getBuyer() {
            return buyer;
        }

        public String getPo() {
            return po;
        }

        public String getOcsRef() {
            return ocsRef;
        }

        public String getProductType() {
            return productType;
        }

        public String getStyle() {
            return style;
        }

        public String getColor() {
            return color;
        }

        public String getSize() {
            return size;
        }

        public int getCartonsToBePacked() {
            return cartonsToBePacked;
        }

        public int getPacksToBePacked() {
            return packsToBePacked;
        }

        public CartonsToBePackedReport(String buyer, String po, String ocsRef, String productType,
                                       String style, String color, String size,
                                       int cartonsToBePacked, int packsToBePacked) {
            this.buyer = buyer;
            this.po = po;
            this.ocsRef = ocsRef;
            this.productType = productType;
            this.style = style;
            this.color = color;
            this.size = size;
            this.cartonsToBePacked = cartonsToBePacked;
            this.packsToBePacked = packsToBePacked;
        }

        /**
         * Jackson needs this to create each row before it fills in the properties.
         */
        public CartonsToBePackedReport() {
        }
    }
}

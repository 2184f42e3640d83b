/* Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker.Country): a country by
 * ISO code, phone code and display name. */
package com.rilixtech.widget.countrycodepicker;

public class Country {
    private final String iso;
    private final String phoneCode;
    private final String name;

    public Country(String iso, String phoneCode, String name) {
        this.iso = iso;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    /** Upper-case ISO 3166 alpha-2 code, e.g. "US". */
    public String getIso() {
        return iso;
    }

    /** Calling code without "+", or null when not known. */
    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }
}

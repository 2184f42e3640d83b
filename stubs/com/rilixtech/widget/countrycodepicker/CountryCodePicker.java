/* Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker.CountryCodePicker): the
 * picker view as used in layouts; it shows the selected country's ISO code and name. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

public class CountryCodePicker extends TextView {

    private Country selectedCountry;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER_VERTICAL);
        Locale locale = context.getResources().getConfiguration().locale;
        Country country = CountryUtils.getByNameCodeFromAllCountries(context, locale.getCountry());
        selectedCountry = country;
        if (country != null) {
            setText(country.getIso() + " " + country.getName());
        }
    }

    /** The shown country's calling code without "+" (null when not known). */
    public String getSelectedCountryCode() {
        return selectedCountry != null ? selectedCountry.getPhoneCode() : null;
    }

    /** The shown country's upper-case ISO code, e.g. "US" (null when none is shown). */
    public String getSelectedCountryNameCode() {
        return selectedCountry != null ? selectedCountry.getIso() : null;
    }
}

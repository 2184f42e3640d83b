/* Stand-in for CountryCodePicker (com.rilixtech.widget.countrycodepicker.CountryUtils): country
 * lookup by ISO code (names from java.util.Locale, calling codes from libphonenumber) and the flag
 * drawable of a country. */
package com.rilixtech.widget.countrycodepicker;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public class CountryUtils {

    private static Context appContext;

    /** The country with the given ISO alpha-2 code (any case), or null. */
    public static Country getByNameCodeFromAllCountries(Context context, String nameCode) {
        remember(context);
        if (TextUtils.isEmpty(nameCode)) {
            return null;
        }
        String iso = nameCode.trim().toUpperCase(Locale.ROOT);
        if (!Arrays.asList(Locale.getISOCountries()).contains(iso)) {
            return null;
        }
        return newCountry(context, iso);
    }

    /**
     * The drawable "flag_" + lower-case ISO code (e.g. flag_us) from the app's resources, or 0
     * when the app has no such drawable.
     */
    public static int getFlagDrawableResId(Country country) {
        if (country == null || country.getIso() == null || appContext == null) {
            return 0;
        }
        return appContext.getResources().getIdentifier(
                "flag_" + country.getIso().toLowerCase(Locale.ROOT), "drawable", appContext.getPackageName());
    }

    private static Country newCountry(Context context, String iso) {
        Locale display = context.getResources().getConfiguration().locale;
        // calling codes from libphonenumber's region table (0 = none known)
        int code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(iso);
        return new Country(iso, code == 0 ? null : String.valueOf(code), new Locale("", iso).getDisplayCountry(display));
    }

    private static void remember(Context context) {
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}

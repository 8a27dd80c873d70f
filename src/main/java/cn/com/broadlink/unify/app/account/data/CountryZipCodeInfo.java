/*
 * Holds one country entry (name, country code, area code, pinyin and search key) as a mutable bean
 * that exposes its pinyin through IPinyin and can be passed between Android components as a
 * Parcelable. Parcelling is positional: the Parcel constructor must read the five strings in
 * exactly the order writeToParcel writes them.
 */
package cn.com.broadlink.unify.app.account.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.broadlink.unify.libs.data_logic.common.country.data.IPinyin;

public class CountryZipCodeInfo implements Parcelable, IPinyin {

    private String countryName;

    private String countryCode;

    private String countryAreaCode;

    private String pinyin;

    private String searchKey;

    public String getCountryAreaCode() {
        return countryAreaCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    @Override
    public String getPinyin() {
        return pinyin;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setCountryAreaCode( final String countryAreaCode ) {
        this.countryAreaCode = countryAreaCode;
    }

    public void setCountryCode( final String countryCode ) {
        this.countryCode = countryCode;
    }

    public void setCountryName( final String countryName ) {
        this.countryName = countryName;
    }

    public void setPinyin( final String pinyin ) {
        this.pinyin = pinyin;
    }

    public void setSearchKey( final String searchKey ) {
        this.searchKey = searchKey;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is countryName, countryCode, countryAreaCode, pinyin, searchKey; the
        // Parcel constructor reads them back by position, so adding or reordering a field means
        // changing both methods together.
        dest.writeString(countryName);
        dest.writeString( countryCode );
        dest.writeString( countryAreaCode );
        dest.writeString( pinyin );
        dest.writeString( searchKey );
    }

    public CountryZipCodeInfo(){

    }

    /**
     * Rebuilds an instance from a parcel; Parcel.writeString accepts null, so a field that was
     * null when written comes back null.
     */
    public CountryZipCodeInfo(Parcel in){
        countryName = in.readString();
        countryCode = in.readString();
        countryAreaCode = in.readString();
        pinyin = in.readString();
        searchKey = in.readString();
    }
    /**
     * Android's Parcelable mechanism looks up this static CREATOR to recreate instances, for
     * example when getParcelableExtra reads one back from an Intent.
     */
    public static final Creator<CountryZipCodeInfo> CREATOR = new Creator<CountryZipCodeInfo>() {

        @Override
        public CountryZipCodeInfo createFromParcel( final Parcel parcel ) {
            return new CountryZipCodeInfo( parcel );
        }

        @Override
        public CountryZipCodeInfo[] newArray( final int i ) {
            return new CountryZipCodeInfo[i];
        }
    };
}

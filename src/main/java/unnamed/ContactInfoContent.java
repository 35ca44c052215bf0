/*
 * A scanned contact card. One of the typed contents the QR scanner's result handler
 * (ResultDispatcher case 19) builds from an ML Kit Barcode and puts into the result intent under
 * "quickie-parcelable".
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ContactInfoContent implements Parcelable {
    public static final Parcelable.Creator<ContactInfoContent> CREATOR = new Parcelable.Creator<ContactInfoContent>() {
        @Override
        public ContactInfoContent createFromParcel(Parcel source) {
            return new ContactInfoContent(
                    readList(source, AddressContent.class),
                    readList(source, EmailContent.class),
                    source.readParcelable(PersonNameContent.class.getClassLoader(), PersonNameContent.class),
                    source.readString(),
                    readList(source, PhoneContent.class),
                    source.readString(),
                    readList(source, String.class));
        }

        @Override
        public ContactInfoContent[] newArray(int size) {
            return new ContactInfoContent[size];
        }
    };

    public final List addresses;
    public final List emails;
    public final PersonNameContent name;
    public final String organization;
    public final List phones;
    public final String title;
    public final List urls;

    public ContactInfoContent(List addresses, List emails, PersonNameContent name, String organization, List phones, String title, List urls) {
        this.addresses = addresses;
        this.emails = emails;
        this.name = name;
        this.organization = organization;
        this.phones = phones;
        this.title = title;
        this.urls = urls;
    }

    private static List readList(Parcel source, Class type) {
        ArrayList list = new ArrayList();
        source.readList(list, type.getClassLoader(), type);
        return list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(addresses);
        dest.writeList(emails);
        dest.writeParcelable(name, flags);
        dest.writeString(organization);
        dest.writeList(phones);
        dest.writeString(title);
        dest.writeList(urls);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactInfoContent)) {
            return false;
        }
        ContactInfoContent other = (ContactInfoContent) o;
        return Objects.equals(addresses, other.addresses) && Objects.equals(emails, other.emails) && Objects.equals(name, other.name) && Objects.equals(organization, other.organization) && Objects.equals(phones, other.phones) && Objects.equals(title, other.title) && Objects.equals(urls, other.urls);
    }

    @Override
    public int hashCode() {
        return Objects.hash(addresses, emails, name, organization, phones, title, urls);
    }

    @Override
    public String toString() {
        return "ContactInfoContent(addresses=" + addresses + ", emails=" + emails + ", name=" + name + ", organization=" + organization + ", phones=" + phones + ", title=" + title + ", urls=" + urls + ")";
    }
}

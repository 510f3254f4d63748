package com.freshchat.consumer.sdk;

/**
 * Replacement of the Freshchat SDK: the user's name, email and phone.
 */
public class FreshchatUser {
    private String firstName;
    private String email;
    private String phoneCountryCode;
    private String phone;

    public FreshchatUser setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public FreshchatUser setEmail(String email) {
        this.email = email;
        return this;
    }

    public FreshchatUser setPhone(String countryCode, String phone) {
        this.phoneCountryCode = countryCode;
        this.phone = phone;
        return this;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getPhone() {
        return phone;
    }
}

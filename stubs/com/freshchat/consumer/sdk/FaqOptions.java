package com.freshchat.consumer.sdk;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement of the Freshchat SDK: how the FAQ screen shows and which FAQs and contact-us
 * entries it filters to; each setting becomes an extra of the screen's start.
 */
public class FaqOptions {
    public enum FilterType {
        CATEGORY,
        ARTICLE
    }

    final Intent extras = new Intent();

    public FaqOptions showFaqCategoriesAsGrid(boolean value) {
        extras.putExtra("show_faq_categories_as_grid", value);
        return this;
    }

    public FaqOptions showContactUsOnAppBar(boolean value) {
        extras.putExtra("show_contact_us_on_app_bar", value);
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean value) {
        extras.putExtra("show_contact_us_on_faq_screens", value);
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean value) {
        extras.putExtra("show_contact_us_on_faq_not_helpful", value);
        return this;
    }

    public FaqOptions filterByTags(List<String> tags, String title, FilterType type) {
        return filter(type.name().toLowerCase(), tags, title);
    }

    public FaqOptions filterContactUsByTags(List<String> tags, String title) {
        return filter("contact", tags, title);
    }

    private FaqOptions filter(String name, List<String> tags, String title) {
        extras.putStringArrayListExtra(name + "_tags", new ArrayList<>(tags));
        extras.putExtra(name + "_title", title);
        return this;
    }
}

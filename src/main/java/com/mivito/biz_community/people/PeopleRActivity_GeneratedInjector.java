/*
 * Declares the single member-injection method a component implements for PeopleRActivity.
 */
package com.mivito.biz_community.people;

public interface PeopleRActivity_GeneratedInjector {
  void injectPeopleRActivity(PeopleRActivity peopleRActivity);
}

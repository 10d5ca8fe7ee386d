/*
 * Declares an empty class with no members, annotations or providers.
 */
package com.mivito.biz_user.di

class DatabaseModule

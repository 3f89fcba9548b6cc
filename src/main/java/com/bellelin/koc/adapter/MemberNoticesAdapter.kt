/*
 * Declares MemberNoticesAdapter as an empty class with no members or supertype.
 */
package com.bellelin.koc.adapter

class MemberNoticesAdapter

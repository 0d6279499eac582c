/*
 * Holds one trap category record and turns it back into an XML tag. One set of getOrSet helpers
 * does both jobs. Given a null element, each helper returns an attribute fragment for output;
 * given an element, each fills its field and returns null. getOrSetObject runs them in a fixed
 * order, so parsing in the constructor and rendering in getXML share the same attribute order.
 */
package com.hp.ov.config;

import hp.ov.util.XMLutil;

import org.w3c.dom.Element;

/**
   NNM trapdConf.xml category data class.
   This class provides the object data from
   one category record in the trapdConf file.
 *
*/

public final class TrapdConfCategory {


  public String getXML()
  {
    return getOrSetObject(null);
  }

  public String toString()
  {
    return getXML();
  }

  public boolean isCategoryStringValid()
  {
    return !(categoryString == null || categoryString.length() <= 0);
  }

  public boolean isCategoryStringAliasValid()
  {
    return !(categoryStringAlias == null || categoryStringAlias.length() <= 0);
  }

  public int getCategoryNumber()
  {
    return categoryNumber;
  }

  public String getCategoryString()
  {
    return categoryString;
  }

  public String getCategoryStringAlias()
  {
    return categoryStringAlias;
  }


  private int categoryNumber;
  private String categoryString;
  private String categoryStringAlias;

  private TrapdConfCategory() {} // must use Element version of ctor

  public TrapdConfCategory(Element el)
  {
    // The string that getOrSetObject builds here is thrown away; only the field assignments
    // matter.
    getOrSetObject(el);
  }


  private String getOrSetCategoryNumber(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("category", getCategoryNumber());
    } 
    else
    {
      // Unlike the two string fields, the number is read through the required-int parser rather
      // than one that takes a fallback.
      categoryNumber = XMLutil.parseElementRequiredInt(el, "category");
      return null;
    }
  } // end of getOrSetCategoryNumber

  private String getOrSetCategoryString(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("categoryString", getCategoryString());
    } 
    else
    {
      categoryString = el.getAttribute("categoryString");
      return null;
    }
  } // end of getOrSetCategoryString

  private String getOrSetCategoryStringAlias(Element el)
  {
    if (el == null)
    {
      return XMLutil.returnXML("categoryStringAlias", getCategoryStringAlias());
    } 
    else
    {
      categoryStringAlias = el.getAttribute("categoryStringAlias");
      return null;
    }
  } // end of getOrSetCategoryStringAlias


  private String getOrSetObject(Element el)
  {
    String mstruct =  "<TRAPDCONFCATEGORY";

    // The order of these calls sets the attribute order in getXML output: category, then
    // categoryString, then categoryStringAlias.
    mstruct += getOrSetCategoryNumber(el);
    mstruct += getOrSetCategoryString(el);
    mstruct += getOrSetCategoryStringAlias(el);

    mstruct += "/>";

    return mstruct;
  } // end of getOrSetObject

}

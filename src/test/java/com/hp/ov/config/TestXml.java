package com.hp.ov.config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

/**
   Test helper: the root element of a small XML string.
 *
*/

final class TestXml {

  private TestXml() {}

  static Element element(String xml) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
  } // end of element

}

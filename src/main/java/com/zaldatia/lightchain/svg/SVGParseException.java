package com.zaldatia.lightchain.svg;

/*
 * This class allows the developer to handle exceptions which occur during parsing of an SVG document.
 */
public class SVGParseException extends RuntimeException {

   /**
    * Unchecked, so parsing code can throw it without declaring it.
    */
   public SVGParseException (String message)
   {
      super (message);
   }

   public SVGParseException (String message, Throwable t)
   {
      super (message, t);
   }

   public SVGParseException (Throwable t)
   {
      super (t);
   }

}

package com.beldazo.messengerapi;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import dalvik.system.PathClassLoader;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads strings and layouts from another installed package's resources by name, and builds views
 * from that package's layout XML by hand instead of through LayoutInflater.
 */
public class ResourceInflater {

  private Context context = null;

  private Resources resources = null;

  private String packageName = null;

  /**
   * Use forPackage. If the package context cannot be created, the error is only printed and
   * context stays null.
   */
  private ResourceInflater(String packageName, Resources resources) {
    this.packageName = packageName;
    this.resources = resources;
    try {
      this.context = App.getInstance()
          .createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null when the package is not installed, so callers have to check before use.
   */
  public static ResourceInflater forPackage(String packageName) {
    ResourceInflater inflater;
    try {
      inflater = new ResourceInflater(packageName, App.getInstance()
          .getPackageManager()
          .getResourcesForApplication(packageName));
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
      inflater = null;
    }
    return inflater;
  }

  /**
   * The string is looked up by name on every call. An unknown name resolves to id 0, which
   * getString rejects with Resources.NotFoundException.
   */
  public String getFormattedString(String name, Object... args) {
    return String.format(this.resources.getString(this.resources.getIdentifier(name, "string",
        this.packageName)), args);
  }

  /**
   * The quantity picks the plural form and is also the single format argument; for example,
   * quantity 3 with "%d items" gives "3 items".
   */
  public String getPluralString(String name, int quantity) {
    return this.resources.getQuantityString(this.resources.getIdentifier(name, "plurals", this.packageName),
        quantity, Integer.valueOf(quantity));
  }

  /**
   * Only the first top-level view is returned. If parsing produced no views, get(0) throws.
   */
  public View inflateLayout(int layoutId) {
    XmlResourceParser parser = this.resources.getLayout(layoutId);
    ArrayList<View> views = this.parseChildViews(parser, 0);
    parser.close();
    return views.get(0);
  }

  /**
   * Loads the class from a fixed package's apk without initializing it, then climbs its
   * superclasses until it reaches one this process's own class loader can resolve, and returns
   * that class's simple name. For example, a custom subclass of TextView gives "TextView".
   */
  private String getSimpleClassName(String fullyQualifiedClassName) {
    String apkPackageName = "com.whatsapp";
    Class clazz = null;
    String apkPath = null;
    try {
      apkPath =
          App.getInstance().getPackageManager().getApplicationInfo(apkPackageName, 0).sourceDir;
    } catch (PackageManager.NameNotFoundException e) {
    }
    ClassLoader parentClassLoader = ClassLoader.getSystemClassLoader();
    PathClassLoader pathClassLoader = new PathClassLoader(apkPath, parentClassLoader);
    boolean found = false;

    try {
      clazz = Class.forName(fullyQualifiedClassName, false, pathClassLoader);
    } catch (ClassNotFoundException e) {
      return fullyQualifiedClassName.substring(fullyQualifiedClassName.lastIndexOf('.') + 1);
    }
    // Walk up to the first superclass that the default class loader can resolve
    while (!found) {
      try {
        Class.forName(clazz.getName());
        found = true;
      } catch (Exception e) {
        clazz = clazz.getSuperclass();
      }
    }
    return clazz.getSimpleName();
  }

  /**
   * Builds one view for the parser's current start tag. Any failure, including the unsupported
   * include tag, is caught and printed here, and the method returns null.
   */
  private View createViewFromTag(XmlResourceParser parser) {
    //String rawName = the name of the current tag
    String rawName = parser.getName();
    View view = null;

    try {
      //If the raw name represents a class within a package
      if (rawName.contains(".")) {
        //Get the simple class name of the class
        rawName = getSimpleClassName(rawName);
      }

      //If the tag is <merge>
      if (rawName.equalsIgnoreCase("merge")) {
        //Create a RelativeLayout
        view = new RelativeLayout(context);
        //If the tag is <include>
      } else if (rawName.equalsIgnoreCase("include")) {
        //throw a RuntimeException, not supported
        throw new RuntimeException("include is not supported!");

        //If the tag is valid
      } else {
        //AttributeSet attributes = the attributes of the current parser
        AttributeSet attributes = Xml.asAttributeSet(parser);
        //If the first character is lower-case, make sure it is upper-case
        if (rawName.substring(0, 1).toLowerCase().equals(rawName.substring(0, 1))) {
          rawName = rawName.substring(0, 1).toUpperCase() + rawName.substring(1);
        }
        //Class clazz = null
        Class clazz = null;
        //Try to get a Class from the name android.view.rawName
        try {
          // Only framework classes are tried, android.view first and then android.widget; dotted
          // names have already been reduced to a simple name above.
          clazz = Class.forName("android.view." + rawName);
        }
        //If the class is not found
        catch (Exception e) {
          //Try to get a Class from the name android.widget.rawName
          clazz = Class.forName("android.widget." + rawName);
        }

        //Get the constructor of the Class that takes a Context and an AttributeSet
        Constructor ctor =
            clazz.getConstructor(new Class[]{Context.class, AttributeSet.class});
        //Create an object of the class by using the specified constructor
        view =
            (View) ctor.newInstance(new Object[]{context, attributes});
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }

  /**
   * Returns the views at one nesting level, starting from the next start tag. depth is that
   * of the enclosing tag. A deeper start tag under a ViewGroup recurses, and the views it
   * returns are added to that group. On an XML error, whatever was built so far is returned.
   */
  public ArrayList<View> parseChildViews(XmlResourceParser parser, int depth) {
    ArrayList<View> views = new ArrayList<View>();
    try {
      int parsedEventType = parser.getEventType();
      while (parsedEventType != XmlPullParser.START_TAG) {
        parsedEventType = parser.next();
      }
      // counter tracks the tag depth; deeper tags become children of the last ViewGroup
      int counter = depth;
      do {
        if (parsedEventType == XmlPullParser.START_TAG) {
          counter++;
          // This applies only when the previous sibling is a ViewGroup; otherwise the nested tag
          // becomes another entry in this list.
          if (counter > depth + 1 && views.get(views.size() - 1) instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) views.get(views.size() - 1);
            ArrayList<View> intermediates = parseChildViews(parser, counter);
            // The recursive call also consumed the group's end tag, so this drops both that tag
            // and the child start counted above. For example, at a child of a top-level group,
            // counter goes from 2 back to 0.
            counter -= 2;
            // A child that could not be built stays null and is left out of the group.
            for (View v : intermediates) {
              if (v != null) {
                group.addView(v);
              }
            }
          } else {
            try {
              views.add(createViewFromTag(parser));
            } catch (RuntimeException e) {
              // reportException does nothing unless a reporter instance exists, so one is
              // installed first.
              if (!ExceptionReporter.isInstalled()) {
                ExceptionReporter.install(App.getInstance());
              }
              ExceptionReporter.reportException(e);
            }

          }
        }
        if (parsedEventType == XmlPullParser.END_TAG) {
          counter--;
        }
        // The enclosing tag has closed, so this level is finished.
        if (counter < depth) {
          break;
        }
        parsedEventType = parser.next();
      } while (parsedEventType != XmlPullParser.END_DOCUMENT);
    } catch (XmlPullParserException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return views;
  }

  public View inflateLayoutAttached(int layoutId, boolean attachToRoot) {
    View root = null;
    if (attachToRoot) {
      root = new RelativeLayout(App.getInstance());
    }
    View view = this.inflateLayout(layoutId);
    // A view that could not be built stays null and is left out of the root.
    if (attachToRoot) {
      if (view != null) {
        ((ViewGroup) root).addView(view);
      }
      view = root;
    }
    return view;
  }

  /**
   * Resolves the layout by name in the target package; an unknown name gives id 0.
   */
  public View inflateLayoutByName(String name, boolean attachToRoot) {
    int resId = this.resources.getIdentifier(name, "layout", this.packageName);
    return this.inflateLayoutAttached(resId, attachToRoot);
  }

  /**
   * Returns "" for -1, or for any id the resources cannot name, where getResourceName would throw.
   */
  public String getResourceNameSafe(int resId) {
    String resourceName = "";
    if (resId != -1) {
      try {
        resourceName = this.resources.getResourceName(resId);
      } catch (Exception e) {
        resourceName = "";
      }
    }
    return resourceName;
  }

  public String getResourceName(int resId) {
    return this.resources.getResourceName(resId);
  }
}

/*
 * Defines the settings screen of an App Inventor app, running on the Kawa Scheme runtime, with
 * four checkboxes, three labels, a TinyDB store and a tick Sound. run(CallContext) is the form
 * body: it builds the form's symbol environments and then, for each component, either creates it
 * at once through the REPL runtime or queues a descriptor, init thunk and event registration.
 * $define replays those queues in a fixed order: it registers events, binds globals, forces
 * deferred form setup, creates every component, runs the init thunks and then calls each
 * component's Initialize. At runtime dispatchEvent routes each component event to a handler bound
 * in the form environment. The Initialize handler restores the checkbox states from TinyDB, and
 * each Changed handler plays the tick and writes all four states back.
 */
package com.raltavex.Airvidplay;

import android.widget.Toast;

import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.UnboundLocationException;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * A Form that is also a Runnable, so that the runtime can run its body through run(), which
 * delegates to run(CallContext).
 */
public class Settings extends Form implements Runnable {

  /**
   * Holds the live instance; run resets it to null and $define sets it to this only after the body
   * has run.
   */
  public static Settings Settings;
  /**
   * Zero-argument procedures used as component init thunks, deferred form setup and the
   * global-variable thunk; the constructor fills them in, so they stay null until a Settings is
   * built.
   */
  static ModuleMethod lambda$Fn1 = null;
  static ModuleMethod lambda$Fn10 = null;
  static ModuleMethod lambda$Fn11 = null;
  static ModuleMethod lambda$Fn12 = null;
  static ModuleMethod lambda$Fn13 = null;
  static ModuleMethod lambda$Fn14 = null;
  static ModuleMethod lambda$Fn15 = null;
  static ModuleMethod lambda$Fn16 = null;
  static ModuleMethod lambda$Fn17 = null;
  static ModuleMethod lambda$Fn18 = null;
  static ModuleMethod lambda$Fn2 = null;
  static ModuleMethod lambda$Fn3 = null;
  static ModuleMethod lambda$Fn4 = null;
  static ModuleMethod lambda$Fn5 = null;
  static ModuleMethod lambda$Fn6 = null;
  static ModuleMethod lambda$Fn7 = null;
  static ModuleMethod lambda$Fn8 = null;
  static ModuleMethod lambda$Fn9 = null;
  /**
   * Interned symbols, strings, numbers and argument-type lists built once in the static
   * initializer and shared by every instance; symbol identity matters because environments and
   * dispatch compare symbols.
   */
  static final SimpleSymbol Lit109;
  static final SimpleSymbol Lit108;
  static final SimpleSymbol Lit107;
  static final SimpleSymbol Lit106;
  static final SimpleSymbol Lit105;
  static final SimpleSymbol Lit104;
  static final SimpleSymbol Lit103;
  static final SimpleSymbol Lit102;
  static final SimpleSymbol Lit101;
  static final SimpleSymbol Lit100;
  static final SimpleSymbol Lit99;
  static final SimpleSymbol Lit98;
  static final SimpleSymbol Lit97;
  static final SimpleSymbol Lit96;
  static final SimpleSymbol Lit95;
  static final SimpleSymbol Lit94;
  static final SimpleSymbol Lit93;
  static final SimpleSymbol Lit92;
  static final SimpleSymbol Lit91;
  static final FString Lit90;
  static final SimpleSymbol Lit89;
  static final FString Lit88;
  static final FString Lit87;
  static final FString Lit86;
  static final SimpleSymbol Lit85;
  static final SimpleSymbol Lit12;
  static final PairWithPosition Lit84;
  static final PairWithPosition Lit83;
  static final PairWithPosition Lit82;
  static final PairWithPosition Lit81;
  static final PairWithPosition Lit80;
  static final FString Lit79;
  static final IntNum Lit78;
  static final FString Lit77;
  static final FString Lit76;
  static final SimpleSymbol Lit75;
  static final FString Lit74;
  static final SimpleSymbol Lit73;
  static final PairWithPosition Lit72;
  static final PairWithPosition Lit71;
  static final PairWithPosition Lit70;
  static final PairWithPosition Lit69;
  static final PairWithPosition Lit68;
  static final FString Lit67;
  static final IntNum Lit66;
  static final FString Lit65;
  static final FString Lit64;
  static final SimpleSymbol Lit63;
  static final FString Lit62;
  static final SimpleSymbol Lit61;
  static final PairWithPosition Lit60;
  static final PairWithPosition Lit59;
  static final PairWithPosition Lit58;
  static final PairWithPosition Lit57;
  static final PairWithPosition Lit56;
  static final FString Lit55;
  static final IntNum Lit54;
  static final FString Lit53;
  static final FString Lit52;
  static final SimpleSymbol Lit51;
  static final FString Lit50;
  static final SimpleSymbol Lit49;
  static final SimpleSymbol Lit48;
  static final PairWithPosition Lit47;
  static final PairWithPosition Lit46;
  static final PairWithPosition Lit45;
  static final PairWithPosition Lit44;
  static final PairWithPosition Lit43;
  static final SimpleSymbol Lit42;
  static final SimpleSymbol Lit41;
  static final SimpleSymbol Lit40;
  static final FString Lit39;
  static final IntNum Lit38;
  static final SimpleSymbol Lit37;
  static final IntNum Lit36;
  static final SimpleSymbol Lit35;
  static final SimpleSymbol Lit34;
  static final IntNum Lit33;
  static final SimpleSymbol Lit32;
  static final FString Lit31;
  static final SimpleSymbol Lit30;
  static final SimpleSymbol Lit29;
  static final PairWithPosition Lit28;
  static final SimpleSymbol Lit27;
  static final PairWithPosition Lit26;
  static final SimpleSymbol Lit25;
  static final PairWithPosition Lit24;
  static final SimpleSymbol Lit23;
  static final SimpleSymbol Lit22;
  static final PairWithPosition Lit21;
  static final SimpleSymbol Lit20;
  static final SimpleSymbol Lit19;
  static final SimpleSymbol Lit10;
  static final PairWithPosition Lit18;
  static final IntNum Lit17;
  static final PairWithPosition Lit16;
  static final PairWithPosition Lit15;
  static final SimpleSymbol Lit14;
  static final SimpleSymbol Lit13;
  static final SimpleSymbol Lit11;
  static final IntNum Lit9;
  static final SimpleSymbol Lit8;
  static final SimpleSymbol Lit7;
  static final SimpleSymbol Lit6;
  static final SimpleSymbol Lit5;
  static final SimpleSymbol Lit4;
  static final SimpleSymbol Lit3;
  static final Class Lit2;
  static final SimpleSymbol Lit1;
  static final SimpleSymbol Lit0;
  /**
   * Dynamic (thread-local) variables named *open-bracket* and similar, read only by
   * processException to frame its error message; reading one that is unbound throws
   * UnboundLocationException.
   */
  static final Location loc$$Stopen$Mnbracket$St;
  static final Location loc$$Stblock$Mnid$Mnindicator$St;
  static final Location loc$$Streturn$Mntag$Mnender$St;
  static final Location loc$$Stfailure$St;
  static final Location loc$$Stresult$Mnindicator$St;
  static final Location loc$$Stclose$Mnbracket$St;
  /**
   * Form debug flag; run sets it to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  public Sound Sound1;
  public TinyDB TinyDB1;
  public CheckBox autoplay;
  /**
   * Pending component descriptors (container, type, name, init thunk), consed onto the front, so
   * the newest entry comes first until $define reverses the list.
   */
  public LList components$Mnto$Mncreate;
  public CheckBox def_max_qual;
  /**
   * Pending (component . event) pairs, consed onto the front; $define walks this list without
   * reversing it, so registration happens newest first.
   */
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to this form, to its components and to its event handlers; both dispatchEvent and
   * component creation look names up here.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds global variables created from the global-vars queue in $define; it is separate from the
   * form environment.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public Label separator;
  public Label separator2;
  public Label separator3;
  public CheckBox show_output;
  public CheckBox use_def_play;
  /**
   * Procedure objects that expose this form's methods to Scheme code; each one wraps a selector
   * number dispatched through the frame object that the constructor builds.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Settings$Initialize;
  public final ModuleMethod def_max_qual$Changed;
  public final ModuleMethod use_def_play$Changed;
  public final ModuleMethod autoplay$Changed;
  public final ModuleMethod show_output$Changed;

  /**
   * Builds every literal once when the class loads; any failure is rethrown unchecked through
   * rethrow$.
   */
  static
  {
    try
    {
      // readResolve returns the interned symbol, so that a symbol built here is the same object as
      // any other symbol with that name.
      Lit109 = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      Lit108 = (SimpleSymbol) new SimpleSymbol("*close-bracket*").readResolve();
      Lit107 = (SimpleSymbol) new SimpleSymbol("*result-indicator*").readResolve();
      Lit106 = (SimpleSymbol) new SimpleSymbol("*failure*").readResolve();
      Lit105 = (SimpleSymbol) new SimpleSymbol("*return-tag-ender*").readResolve();
      Lit104 = (SimpleSymbol) new SimpleSymbol("*block-id-indicator*").readResolve();
      Lit103 = (SimpleSymbol) new SimpleSymbol("*open-bracket*").readResolve();
      Lit102 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      Lit101 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      Lit100 = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      Lit99 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      Lit98 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      Lit97 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      Lit96 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      Lit95 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      Lit94 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      Lit93 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      Lit92 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      Lit91 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      Lit90 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit89 = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      Lit88 = new FString("com.google.appinventor.components.runtime.Sound");
      Lit87 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit86 = new FString("com.google.appinventor.components.runtime.TinyDB");
      Lit85 = (SimpleSymbol) new SimpleSymbol("show_output$Changed").readResolve();
      Lit12 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Each such literal is the two-element list (text any), passed as the argument-type list to
      // TinyDB StoreValue so that the tag is coerced to text and the value is left as is; the
      // string and integers only record a source position.
      Lit84 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          806922),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          806915);
      Lit83 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          790538),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          790531);
      Lit82 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          770058),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          770051);
      Lit81 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          749578),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          749571);
      Lit80 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          729098),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          729091);
      Lit79 = new FString("com.google.appinventor.components.runtime.CheckBox");
      // Two-word IntNum holding the unsigned color value 0xFFFFFFFF
      Lit78 = IntNum.make(new int[] { -1, 0 });
      Lit77 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit76 = new FString("com.google.appinventor.components.runtime.Label");
      Lit75 = (SimpleSymbol) new SimpleSymbol("separator3").readResolve();
      Lit74 = new FString("com.google.appinventor.components.runtime.Label");
      Lit73 = (SimpleSymbol) new SimpleSymbol("autoplay$Changed").readResolve();
      Lit72 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          647178),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          647171);
      Lit71 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          630794),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          630787);
      Lit70 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          610314),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          610307);
      Lit69 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          589834),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          589827);
      Lit68 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          569354),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          569347);
      Lit67 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit66 = IntNum.make(new int[] { -1, 0 });
      Lit65 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit64 = new FString("com.google.appinventor.components.runtime.Label");
      Lit63 = (SimpleSymbol) new SimpleSymbol("separator2").readResolve();
      Lit62 = new FString("com.google.appinventor.components.runtime.Label");
      Lit61 = (SimpleSymbol) new SimpleSymbol("use_def_play$Changed").readResolve();
      Lit60 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          487434),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          487427);
      Lit59 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          471050),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          471043);
      Lit58 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          450570),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          450563);
      Lit57 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          430090),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          430083);
      Lit56 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          409610),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          409603);
      Lit55 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit54 = IntNum.make(new int[] { -1, 0 });
      Lit53 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit52 = new FString("com.google.appinventor.components.runtime.Label");
      Lit51 = (SimpleSymbol) new SimpleSymbol("separator").readResolve();
      Lit50 = new FString("com.google.appinventor.components.runtime.Label");
      Lit49 = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
      Lit48 = (SimpleSymbol) new SimpleSymbol("def_max_qual$Changed").readResolve();
      Lit47 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          323594),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          323587);
      Lit46 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          307210),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          307203);
      Lit45 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          286730),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          286723);
      Lit44 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          266250),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          266243);
      Lit43 = PairWithPosition.make(Lit12,
          PairWithPosition.make(Lit109, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          245770),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          245763);
      Lit42 = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      Lit41 = (SimpleSymbol) new SimpleSymbol("Play").readResolve();
      Lit40 = (SimpleSymbol) new SimpleSymbol("Sound1").readResolve();
      Lit39 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit38 = IntNum.make(-2);
      Lit37 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      Lit36 = IntNum.make(new int[] { -1, 0 });
      Lit35 = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      Lit34 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      Lit33 = IntNum.make(20);
      Lit32 = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      Lit31 = new FString("com.google.appinventor.components.runtime.CheckBox");
      Lit30 = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      Lit29 = (SimpleSymbol) new SimpleSymbol("Settings$Initialize").readResolve();
      Lit28 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          155651);
      Lit27 = (SimpleSymbol) new SimpleSymbol("show_output").readResolve();
      Lit26 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          135171);
      Lit25 = (SimpleSymbol) new SimpleSymbol("use_def_play").readResolve();
      Lit24 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          114691);
      Lit23 = (SimpleSymbol) new SimpleSymbol("def_max_qual").readResolve();
      Lit22 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      Lit21 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          94211);
      Lit20 = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
      Lit19 = (SimpleSymbol) new SimpleSymbol("autoplay").readResolve();
      Lit10 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      Lit18 = PairWithPosition.make(Lit10,
          PairWithPosition.make(Lit10, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          81932),
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          81923);
      Lit17 = IntNum.make(0);
      Lit16 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          69635);
      Lit15 = PairWithPosition.make(Lit12, LList.Empty,
          "/tmp/1374439716805_0.18251010981904103-0/youngandroidproject/../src/com/sampleco/Airvidplay/Settings.yail",
          57347);
      Lit14 = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      Lit13 = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      Lit11 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      // Two-word IntNum holding the unsigned color value 0xFF000000
      Lit9 = IntNum.make(new int[] { -16777216, 0 });
      Lit8 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      Lit7 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      Lit6 = (SimpleSymbol) new SimpleSymbol("get").readResolve();
      Lit5 = (SimpleSymbol) new SimpleSymbol("show").readResolve();
      Lit4 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      Lit3 = (SimpleSymbol) new SimpleSymbol("makeText").readResolve();
      Lit2 = Toast.class;
      Lit1 = (SimpleSymbol) new SimpleSymbol("repl").readResolve();
      Lit0 = (SimpleSymbol) new SimpleSymbol("Settings").readResolve();
      // Binds each Location to the thread-local dynamic variable of the given symbol, with no
      // default value.
      loc$$Stopen$Mnbracket$St = ThreadLocation.getInstance(Lit103, null);
      loc$$Stblock$Mnid$Mnindicator$St = ThreadLocation.getInstance(Lit104, null);
      loc$$Streturn$Mntag$Mnender$St = ThreadLocation.getInstance(Lit105, null);
      loc$$Stfailure$St = ThreadLocation.getInstance(Lit106, null);
      loc$$Stresult$Mnindicator$St = ThreadLocation.getInstance(Lit107, null);
      loc$$Stclose$Mnbracket$St = ThreadLocation.getInstance(Lit108, null);
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * The form body: it resets the queues and environments and then declares each component, handler
   * and event in the order the screen lists them; $define later consumes whatever this queues.
   */
  public final void run(CallContext $ctx) throws Throwable
  {
    Consumer $result = $ctx.consumer;
    // Loads the shared YAIL runtime module and runs it so that the runtime's globals, such as the
    // REPL flag, exist before they are read.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // From here on the fields are reset, so running the body a second time starts again from empty
    // queues and fresh environments.
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, i.e. "Settings"; the global environment
    // gets "Settings-global-vars".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(Lit0));
    // stringAppend may return null, which is why the next line guards the toString call.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Lit0), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here so that the static field is unset while the body runs; $define assigns it once
    // run returns or fails.
    Settings = null;
    form$Mnname$Mnsymbol = Lit0;
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // Binds 'repl to FALSE; processException reads this binding to choose between the REPL report
    // and the on-device alert.
    addToFormEnvironment(Lit1, Boolean.FALSE);
    // The runtime module is located and run a second time after the environments are set up.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try
    {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // Every declaration below takes one of two paths, chosen by the runtime's this-is-the-REPL
    // flag: when the flag is anything but FALSE it acts on the current form at once, and otherwise
    // it only queues work for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit10);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Airvidplay Settings", Lit12), $result);
    }
    else
    {
      // In the non-REPL path, the form's background color and title are wrapped in a Promise so
      // that $define forces them only after the queued globals are bound.
      addToFormDoAfterCreation(new Promise(lambda$Fn2));
    }
    // The Initialize handler is bound under the symbol Settings$Initialize, the name that
    // lookupHandler later builds for the Settings component and its Initialize event.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Lit29, Settings$Initialize);
    else
      addToFormEnvironment(Lit29, Settings$Initialize);
    // In the REPL the event is registered with the runtime's current form; otherwise the (Settings
    // . Initialize) pair is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Settings", "Initialize");
    else
      addToEvents(Lit0, Lit30);
    // The field is cleared before the component is declared; in the non-REPL path $define later
    // fills it through SlotSet with the object it creates.
    def_max_qual = null;
    // In the REPL the component is created at once in the Settings container and its thunk is
    // applied immediately; otherwise a descriptor with a separate thunk is queued.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit31, Lit23, lambda$Fn3), $result);
    else
      addToComponents(Lit0, Lit39, Lit23, lambda$Fn4);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Lit48, def_max_qual$Changed);
    else
      addToFormEnvironment(Lit48, def_max_qual$Changed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "def_max_qual", "Changed");
    else
      addToEvents(Lit23, Lit49);
    separator = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit50, Lit51, lambda$Fn5), $result);
    else
      addToComponents(Lit0, Lit52, Lit51, lambda$Fn6);
    use_def_play = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit53, Lit25, lambda$Fn7), $result);
    else
      addToComponents(Lit0, Lit55, Lit25, lambda$Fn8);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Lit61, use_def_play$Changed);
    else
      addToFormEnvironment(Lit61, use_def_play$Changed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "use_def_play", "Changed");
    else
      addToEvents(Lit25, Lit49);
    separator2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit62, Lit63, lambda$Fn9), $result);
    else
      addToComponents(Lit0, Lit64, Lit63, lambda$Fn10);
    autoplay = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit65, Lit19, lambda$Fn11), $result);
    else
      addToComponents(Lit0, Lit67, Lit19, lambda$Fn12);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Lit73, autoplay$Changed);
    else
      addToFormEnvironment(Lit73, autoplay$Changed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "autoplay", "Changed");
    else
      addToEvents(Lit19, Lit49);
    separator3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit74, Lit75, lambda$Fn13), $result);
    else
      addToComponents(Lit0, Lit76, Lit75, lambda$Fn14);
    show_output = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit77, Lit27, lambda$Fn15), $result);
    else
      addToComponents(Lit0, Lit79, Lit27, lambda$Fn16);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      runtime.addToCurrentFormEnvironment(Lit85, show_output$Changed);
    else
      addToFormEnvironment(Lit85, show_output$Changed);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "show_output", "Changed");
    else
      addToEvents(Lit27, Lit49);
    TinyDB1 = null;
    // TinyDB1 has no design-time properties, so Boolean.FALSE stands in for a thunk, and the init
    // loop in $define skips it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit86, Lit13, Boolean.FALSE), $result);
    else
      addToComponents(Lit0, Lit87, Lit13, Boolean.FALSE);
    Sound1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
      Values.writeValues(runtime.addComponentWithinRepl(Lit0, Lit88, Lit40, lambda$Fn17), $result);
    else
      addToComponents(Lit0, Lit90, Lit40, lambda$Fn18);
    // Finishes runtime setup after every declaration has been made or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the form's background color and title, the same two properties that the REPL branch of
   * run sets directly; it returns the result of the Title setter.
   */
  static Object lambda3() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit0, Lit8, Lit9, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit0, Lit11, "Airvidplay Settings", Lit12);
  }

  /**
   * Restores the four checkbox states when TinyDB holds a non-empty contains_data value; otherwise
   * it returns Values.empty and leaves the design-time states in place.
   */
  public Object Settings$Initialize() throws Throwable
  {
    runtime.setThisForm();
    Object result;
    // Calls TinyDB1.GetValue("contains_data"), takes the string length and tests it > 0 with YAIL
    // primitives; for example a stored "true" gives 4 > 0, so the states are restored, while a
    // zero-length result gives 0 > 0, which is false.
    if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.callComponentMethod(Lit13, Lit14, LList.list1("contains_data"), Lit15)), Lit16, "length"), Lit17), Lit18, ">") != Boolean.FALSE)
    {
      // Each stored value is coerced to boolean as it is assigned to Checked; a value that cannot
      // be coerced to boolean makes the setter raise a runtime error.
      runtime.setAndCoerceProperty$Ex(Lit19, Lit20, runtime.callComponentMethod(Lit13, Lit14, LList.list1("autoplay"), Lit21), Lit22);
      runtime.setAndCoerceProperty$Ex(Lit23, Lit20, runtime.callComponentMethod(Lit13, Lit14, LList.list1("def_max_qual"), Lit24), Lit22);
      runtime.setAndCoerceProperty$Ex(Lit25, Lit20, runtime.callComponentMethod(Lit13, Lit14, LList.list1("use_def_play"), Lit26), Lit22);
      result = runtime.setAndCoerceProperty$Ex(Lit27, Lit20, runtime.callComponentMethod(Lit13, Lit14, LList.list1("show_output"), Lit28), Lit22);
    }
    else
    {
      // Values.empty is the "no value" result when nothing is restored.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sets def_max_qual's design-time properties (checked, font size 20, label, text color, width
   * -2); the checkbox starts checked.
   */
  static Object lambda4() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit20, Boolean.TRUE, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit34, "Default max. quality", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit35, Lit36, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit37, Lit38, Lit10);
  }

  static Object lambda5() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit23, Lit20, Boolean.TRUE, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit34, "Default max. quality", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit23, Lit35, Lit36, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit23, Lit37, Lit38, Lit10);
  }

  /**
   * Handles a toggle of def_max_qual: it plays the tick sound and then writes all four checkbox
   * states, not just this one, so that TinyDB always holds a complete set before contains_data is
   * marked.
   */
  public Object def_max_qual$Changed() throws Throwable
  {
    runtime.setThisForm();
    // Play takes no arguments, so both the argument list and the type list are empty.
    runtime.callComponentMethod(Lit40, Lit41, LList.Empty, LList.Empty);
    // Each StoreValue pairs a fixed tag with the current Checked value read through getProperty;
    // the tags match the ones Settings$Initialize reads.
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("def_max_qual", runtime.getProperty$1(Lit23, Lit20)), Lit43);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("use_def_play", runtime.getProperty$1(Lit25, Lit20)), Lit44);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("autoplay", runtime.getProperty$1(Lit19, Lit20)), Lit45);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("show_output", runtime.getProperty$1(Lit27, Lit20)), Lit46);
    // contains_data is written last, as the string "true", after the four states;
    // Settings$Initialize tests only its length.
    return runtime.callComponentMethod(Lit13, Lit42, LList.list2("contains_data", "true"), Lit47);
  }

  /**
   * Sets the separator label's text; this and the other separator thunks set nothing else.
   */
  static Object lambda6() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit34, "Text for Label1", Lit12);
  }

  static Object lambda7() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit51, Lit34, "Text for Label1", Lit12);
  }

  /**
   * Sets use_def_play's design-time properties (checked, font size 20, label, text color, width
   * -2).
   */
  static Object lambda8() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Boolean.TRUE, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit34, "Use default player", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit35, Lit54, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit37, Lit38, Lit10);
  }

  static Object lambda9() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit25, Lit20, Boolean.TRUE, Lit22);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit34, "Use default player", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit25, Lit35, Lit54, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit25, Lit37, Lit38, Lit10);
  }

  /**
   * Same work as def_max_qual$Changed, triggered by use_def_play: it plays the tick and stores all
   * four states, then sets contains_data.
   */
  public Object use_def_play$Changed() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit40, Lit41, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("use_def_play", runtime.getProperty$1(Lit25, Lit20)), Lit56);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("def_max_qual", runtime.getProperty$1(Lit23, Lit20)), Lit57);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("autoplay", runtime.getProperty$1(Lit19, Lit20)), Lit58);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("show_output", runtime.getProperty$1(Lit27, Lit20)), Lit59);
    return runtime.callComponentMethod(Lit13, Lit42, LList.list2("contains_data", "true"), Lit60);
  }

  static Object lambda10() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit63, Lit34, "Text for Label1", Lit12);
  }

  static Object lambda11() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit63, Lit34, "Text for Label1", Lit12);
  }

  /**
   * Sets autoplay's design-time properties; unlike the other checkbox thunks it does not set
   * Checked, so its starting state is the CheckBox default.
   */
  static Object lambda12() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit34, "Autoplay", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit35, Lit66, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit37, Lit38, Lit10);
  }

  static Object lambda13() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit19, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit34, "Autoplay", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit19, Lit35, Lit66, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit19, Lit37, Lit38, Lit10);
  }

  /**
   * Same work as the other Changed handlers, triggered by autoplay; the four StoreValue calls are
   * made in a different order but write the same tags.
   */
  public Object autoplay$Changed() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit40, Lit41, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("autoplay", runtime.getProperty$1(Lit19, Lit20)), Lit68);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("def_max_qual", runtime.getProperty$1(Lit23, Lit20)), Lit69);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("use_def_play", runtime.getProperty$1(Lit25, Lit20)), Lit70);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("show_output", runtime.getProperty$1(Lit27, Lit20)), Lit71);
    return runtime.callComponentMethod(Lit13, Lit42, LList.list2("contains_data", "true"), Lit72);
  }

  static Object lambda14() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit34, "Text for Label1", Lit12);
  }

  static Object lambda15() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit75, Lit34, "Text for Label1", Lit12);
  }

  /**
   * Sets show_output's design-time properties; like the autoplay thunk, it leaves Checked unset.
   */
  static Object lambda16() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit27, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit27, Lit34, "Show output link", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit27, Lit35, Lit78, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit37, Lit38, Lit10);
  }

  static Object lambda17() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(Lit27, Lit32, Lit33, Lit10);
    runtime.setAndCoerceProperty$Ex(Lit27, Lit34, "Show output link", Lit12);
    runtime.setAndCoerceProperty$Ex(Lit27, Lit35, Lit78, Lit10);
    return runtime.setAndCoerceProperty$Ex(Lit27, Lit37, Lit38, Lit10);
  }

  /**
   * Same work as the other Changed handlers, triggered by show_output.
   */
  public Object show_output$Changed() throws Throwable
  {
    runtime.setThisForm();
    runtime.callComponentMethod(Lit40, Lit41, LList.Empty, LList.Empty);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("show_output", runtime.getProperty$1(Lit27, Lit20)), Lit80);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("autoplay", runtime.getProperty$1(Lit19, Lit20)), Lit81);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("def_max_qual", runtime.getProperty$1(Lit23, Lit20)), Lit82);
    runtime.callComponentMethod(Lit13, Lit42, LList.list2("use_def_play", runtime.getProperty$1(Lit25, Lit20)), Lit83);
    return runtime.callComponentMethod(Lit13, Lit42, LList.list2("contains_data", "true"), Lit84);
  }

  /**
   * Sets Sound1's Source to the tick asset played by every Changed handler.
   */
  static Object lambda18() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit40, Lit89, "Effect_Tick.ogg", Lit12);
  }

  static Object lambda19() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(Lit40, Lit89, "Effect_Tick.ogg", Lit12);
  }

  /**
   * Logging hook used by the environment helpers and by error paths; its body is empty, so the
   * formatted messages are built and then dropped.
   */
  public void androidLogForm(Object message)
  {
  }

  /**
   * The message is formatted before the put even though androidLogForm discards it; put replaces
   * any earlier binding of the same symbol.
   */
  public void addToFormEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns default$Mnvalue when the environment is missing or name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue)
  {
    return form$Mnenvironment == null || !form$Mnenvironment.isBound(name) ? default$Mnvalue : form$Mnenvironment.get(name);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not check for a null environment, so it needs run to
   * have created form$Mnenvironment.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Binds a global variable; $define calls this for each queued var with the value its thunk
   * produced.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Queues a (component . event) pair for $define to register with EventDispatcher.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname)
  {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Queues a four-element descriptor (container type name thunk); $define reads the elements back
   * with car, cadr, caddr and cadddr in that layout.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk)
  {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues a (var thunk) list; the thunk is applied only in $define, so a global's value is
   * computed after the form body has finished.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk)
  {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a promise to be forced after the globals are bound; each promise is forced at most
   * once.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Reports a runtime error: in the REPL it writes a framed message to the output port, and on a
   * device it shows a blocking alert.
   */
  public void processException(Object ex)
  {
    try
    {
      Throwable throwable;
      try
      {
        // The argument must be a Throwable; any other object becomes a WrongType error instead of
        // a report.
        throwable = (Throwable) ex;
      }
      catch (ClassCastException castException)
      {
        throw new WrongType(castException, "com.google.appinventor.components.runtime.ReplApplication.reportError(java.lang.Throwable)", 1, ex);
      }
      // Reported in every case, before either branch runs.
      ReplApplication.reportError(throwable);
      // Uses the 'repl binding made in run; when 'repl is unbound, the one-argument lookup yields
      // FALSE, so the device alert is used.
      if (lookupInFormEnvironment(Lit1) != Boolean.FALSE)
      {
        // Builds Toast.makeText(this, ex.getMessage(), 5) reflectively and calls show on the
        // result.
        if (toastAllowed())
        {
          Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { Lit2, Lit3, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4)), 5 }), Lit5));
        }
        {
          // Nine parts, in order: open bracket, "Problem", block-id indicator, "0", return-tag
          // ender, failure marker, result indicator, the exception message, close bracket; each
          // marker is the value returned by calling get on the dynamic variable.
          Object[] parts = new Object[9];
          Object openBracket;
          try
          {
            // If the dynamic variable is unbound, the exception is given a source position and
            // rethrown, so the report itself fails.
            openBracket = loc$$Stopen$Mnbracket$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 385, 33);
            throw unbound;
          }
          parts[0] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(openBracket, Lit6));
          parts[1] = "Problem";
          Object blockIdIndicator;
          try
          {
            blockIdIndicator = loc$$Stblock$Mnid$Mnindicator$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 387, 33);
            throw unbound;
          }
          parts[2] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(blockIdIndicator, Lit6));
          parts[3] = "0";
          Object returnTagEnder;
          try
          {
            returnTagEnder = loc$$Streturn$Mntag$Mnender$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 389, 33);
            throw unbound;
          }
          parts[4] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(returnTagEnder, Lit6));
          Object failure;
          try
          {
            failure = loc$$Stfailure$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 390, 33);
            throw unbound;
          }
          parts[5] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(failure, Lit6));
          Object resultIndicator;
          try
          {
            resultIndicator = loc$$Stresult$Mnindicator$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 391, 33);
            throw unbound;
          }
          parts[6] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(resultIndicator, Lit6));
          parts[7] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4));
          Object closeBracket;
          try
          {
            closeBracket = loc$$Stclose$Mnbracket$St.get();
          }
          catch (UnboundLocationException unbound)
          {
            unbound.setLine("/tmp/runtime2203951827583281937.scm", 393, 33);
            throw unbound;
          }
          parts[8] = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(closeBracket, Lit6));
          // The nine parts are joined into one string, displayed on the current output port and
          // flushed so that the reader sees the whole message at once.
          ports.display(strings.stringAppend(parts));
          ports.forceOutput();
        }
      }
      else
      {
        // getMessage is invoked by name, so ex needs only to have that method.
        Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit4));
        // The alert title is the YailRuntimeError's own error type when ex is one, or "Runtime
        // Error" otherwise; a null message is passed as null.
        RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
      }
    }
    catch (Throwable undeclared$)
    {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Routes an event from a component to its Scheme handler; it returns true only when a handler
   * ran without throwing.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args)
  {
    SimpleSymbol registeredSymbol = misc.string$To$Symbol(registeredComponentName);
    boolean handled;
    // A name that is not bound in the form environment means this form does not own the component,
    // so the delegation is removed to stop further dispatch here.
    if (isBoundInFormEnvironment(registeredSymbol))
    {
      // Identity check: the bound object must be the same object that fired the event, so an event
      // from a different instance registered under the same name is ignored.
      if (lookupInFormEnvironment(registeredSymbol) == componentObject)
      {
        Object handler = lookupHandler(registeredComponentName, eventName);
        try
        {
          // The Object[] args become a Scheme list that is applied to the handler; the handlers in
          // this form take no arguments, so any non-empty args fail and land in the catch.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable exception)
        {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      // Unregisters only this name and event pair for this form.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
      handled = false;
    }
    return handled;
  }

  /**
   * Builds the full event name from the component and event strings (the handlers bound in run use
   * names such as def_max_qual$Changed) and looks it up; an unbound name yields FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Creates the screen: runs the body and then replays its queues. Order matters, because
   * components must exist before their init thunks run, and all init thunks run before any
   * Initialize call.
   */
  @Override
  public void $define()
  {
    try
    {
      // Scheme must be the default language before run evaluates any Scheme procedures.
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // A failure in the body is reported but does not stop $define, so whatever was queued
        // before the failure is still set up.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Set after run, because run clears the static field.
      Settings = this;
      // Binds 'Settings to this form; every queued component names Settings as its container, so
      // the creation loop below would find no container without this binding.
      addToFormEnvironment(Lit0, this);
      LList events = events$Mnto$Mnregister;
      Pair eventPair;
      // Walks the events queue as built, newest first, registering each pair for delegation to
      // this form.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = eventPair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // The *the-null-value* global is queued here, after run, so it ends up first once the list
        // is reversed.
        addToGlobalVars(Lit7, lambda$Fn1);
        // Reversing restores queue order, so globals are bound in the order they were added.
        LList var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = varPair.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair thunkPair;
        // Forces the deferred form setup (background color, title), oldest first, after the
        // globals exist.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // The reversed descriptor list is reused by the next three loops, so all of them visit the
        // components in declaration order.
        LList component$Mndescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = createPair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
          // Constructs the component reflectively from its class-name string, passing the
          // container (here the form) as the constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // Stores the new object in the field of the same name, e.g. the autoplay field for the
          // autoplay descriptor; the component names must therefore match the field names.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) component$Mnname;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(componentSymbol, component$Mnobject);
        }
        // All components exist at this point, so a thunk that sets another component's properties
        // by name finds it.
        Pair initPair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initPair.getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          // TinyDB1 was queued with FALSE as its thunk and is skipped here.
          if (init$Mnthunk != Boolean.FALSE)
            Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        // Initialize is called only after every design-time property is set, in declaration order.
        Pair initializePair;
        for (Object rest = component$Mndescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = initializePair.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // Reads the component back from its field by name rather than from the environment.
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      }
      catch (YailRuntimeError exception)
      {
        // Only YailRuntimeError from these loops is reported here; any other Throwable reaches the
        // outer catch and is rethrown unchecked.
        processException(exception);
      }
    }
    catch (Throwable undeclared$)
    {
      // Rethrows without wrapping, so the original exception type reaches the caller.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the names of any number of symbols into one symbol; for example 'a 'b 'c gives the
   * symbol abc, and no arguments give the symbol whose name is the empty string.
   */
  public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable
  {
    LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try
      {
        symbol = (Symbol) car;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Names are consed onto the front, so the list is reversed in place before the append to
      // restore argument order.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    // Applies string-append to the whole list; the result must be a CharSequence before
    // string->symbol accepts it.
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      sequence = (CharSequence) appended;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Zero-argument procedure that returns Java null.
   */
  static Object lambda2()
  {
    return null;
  }

  /**
   * Registers the module and builds one frame that owns every ModuleMethod; each method has a
   * selector number the frame dispatches on, plus a Kawa arity code.
   */
  public Settings() {
    // Registration lets require.find locate this module instance.
    ModuleInfo.register(this);
    // The frame needs $main so that its dispatch can call back into this instance's methods.
    Settings$frame frame = new Settings$frame();
    frame.$main = this;
    // The arity code packs the maximum argument count into the bits from 12 upward and the minimum
    // into the low bits; for example 4097 is 1<<12 | 1, exactly one argument.
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, Lit91, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Lit92, 8194);
    // 8193 is 2<<12 | 1, i.e. one or two arguments, which matches the optional default of
    // lookup-in-form-environment.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Lit93, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit94, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Lit95, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, Lit96, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Lit97, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Lit98, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Lit99, 4097);
    process$Mnexception = new ModuleMethod(frame, 11, Lit100, 4097);
    dispatchEvent = new ModuleMethod(frame, 12, Lit101, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 13, Lit102, 8194);
    // The thunks are unnamed (null name) with arity 0; the source-location property only labels
    // this one for messages.
    lambda$Fn1 = new ModuleMethod(frame, 14, null, 0);
    lambda$Fn1.setProperty("source-location", "/tmp/runtime2203951827583281937.scm:546");
    $define = new ModuleMethod(frame, 15, "$define", 0);
    lambda$Fn2 = new ModuleMethod(frame, 16, null, 0);
    Settings$Initialize = new ModuleMethod(frame, 17, Lit29, 0);
    lambda$Fn3 = new ModuleMethod(frame, 18, null, 0);
    lambda$Fn4 = new ModuleMethod(frame, 19, null, 0);
    def_max_qual$Changed = new ModuleMethod(frame, 20, Lit48, 0);
    lambda$Fn5 = new ModuleMethod(frame, 21, null, 0);
    lambda$Fn6 = new ModuleMethod(frame, 22, null, 0);
    lambda$Fn7 = new ModuleMethod(frame, 23, null, 0);
    lambda$Fn8 = new ModuleMethod(frame, 24, null, 0);
    use_def_play$Changed = new ModuleMethod(frame, 25, Lit61, 0);
    lambda$Fn9 = new ModuleMethod(frame, 26, null, 0);
    lambda$Fn10 = new ModuleMethod(frame, 27, null, 0);
    lambda$Fn11 = new ModuleMethod(frame, 28, null, 0);
    lambda$Fn12 = new ModuleMethod(frame, 29, null, 0);
    autoplay$Changed = new ModuleMethod(frame, 30, Lit73, 0);
    lambda$Fn13 = new ModuleMethod(frame, 31, null, 0);
    lambda$Fn14 = new ModuleMethod(frame, 32, null, 0);
    lambda$Fn15 = new ModuleMethod(frame, 33, null, 0);
    lambda$Fn16 = new ModuleMethod(frame, 34, null, 0);
    show_output$Changed = new ModuleMethod(frame, 35, Lit85, 0);
    lambda$Fn17 = new ModuleMethod(frame, 36, null, 0);
    lambda$Fn18 = new ModuleMethod(frame, 37, null, 0);
  }

  /**
   * One-argument form, with FALSE as the default; callers test the result against Boolean.FALSE to
   * detect an unbound name.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runs the body with the thread's CallContext, then hands any failure and the saved consumer to
   * runCleanup.
   */
  @Override
  public void run()
  {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    // Output written by the body, such as the REPL results from Values.writeValues, is sent to
    // VoidConsumer and discarded during this run.
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // Puts the saved consumer back and rethrows the failure, if any, after cleanup.
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
   * only lets callers write throw rethrow$(t) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}

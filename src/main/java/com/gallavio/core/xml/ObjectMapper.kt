/*
 * Maps Kotlin objects to and from XML by reflection over their declared fields. fromXml parses the
 * text into a DOM, with external entities resolving to nothing. getNodeObject then builds an
 * instance through its no-argument constructor and fills each field from the elements whose tag is
 * the field's XML name, recursing into nested objects, arrays and lists. toXml walks the same
 * fields the other way, writing primitive and String fields as element text and nesting other
 * values through a private overload that re-tags a serialized object with its field name. Tag
 * names come from XmlField when present, otherwise from the given Gson FieldNamingPolicy, so both
 * directions need the same policy for names to match.
 */
package com.gallavio.core.xml

import com.google.gson.FieldNamingPolicy
import java.io.StringReader
import java.lang.reflect.Field
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.w3c.dom.Node
import org.w3c.dom.NodeList
import org.xml.sax.InputSource

object ObjectMapper{

    /**
     * Copies the live NodeList into a new list by index, fixing which nodes it holds at the time
     * of the call.
     */
    private fun NodeList.toList(): List<Node>{
         return kotlin.collections.List(this.length){
             item(it)
        }
    }

    /**
     * Casts every node to Element, so it throws ClassCastException on text or comment nodes; each
     * caller here passes a getElementsByTagName result, which holds only elements.
     */
    private fun NodeList.getData():List<Element>{
        return kotlin.collections.List(this.length){
            item(it) as Element
        }
    }

    private fun Field.isIgnore():Boolean{
        return this.getAnnotation(Ignore::class.java) != null
    }

    private fun Field.name(fieldNamingPolicy: FieldNamingPolicy):String{
        val name = this.getAnnotation(XmlField::class.java)
        return if(name != null){
            name.value
        }else{
            fieldNamingPolicy.translateName(this)
        }
    }

    private fun <T> Field.putValue(obj:T ,value: Element,fieldNamingPolicy: FieldNamingPolicy):T{
        // getElementsByTagName matches all descendants, so only direct children are kept and a
        // nested element with the same name does not match.
        val element = value.getElementsByTagName(this.name(fieldNamingPolicy)).getData().filter { it.parentNode == value }
        // The list overload sets the field from these matches; with none, the field keeps whatever
        // the constructor gave it.
        return this.putValue(obj,element)
    }

    /**
     * Converts one element's text to a value of type, for array components and list items. Any
     * type that is neither one of the primitive classes nor String is read as a nested object
     * rooted at this element.
     */
    private fun Element.getValue(type: Class<*>, fieldNamingPolicy: FieldNamingPolicy):Any{
        val value = textContent
        return when {
            type == Char::class.java -> if( type.isArray){
                value.toCharArray()
            }else{
                // Takes only the first character, and throws StringIndexOutOfBoundsException when
                // the element has no text.
                value[0]
            }
            type == Int::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toInt())
            } else {
                // Text is trimmed before parsing, so " 42 " gives 42, while non-numeric text
                // throws NumberFormatException.
                value.trim().toInt()
            }
            type == Short::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toShort())
            } else {
                value.trim().toShort()
            }
            type == Long::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toLong())
            } else {
                value.trim().toLong()
            }
            type == Boolean::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toBoolean())
            } else {
                // toBoolean gives true only for "true" in any letter case; "yes" or "1" give
                // false.
                value.trim().toBoolean()
            }
            type == Float::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toFloat())
            } else {
                value.trim().toFloat()
            }
            type == Double::class.java -> if ( type.isArray) {
                arrayOf(value.trim().toDouble())
            } else {
                value.trim().toDouble()
            }
            type == String::class.java -> if ( type.isArray) {
                arrayOf(value)
            } else {
                value
            }
            else -> getNodeObject(this,type,fieldNamingPolicy)
        }
    }

    /**
     * Writes parsed element text into a scalar field of obj. For a non-array field each element is
     * written in turn, so with two matches the last one wins. A field type outside the listed ones
     * is left untouched, and obj is returned either way.
     */
    private fun <T> Field.putValue(obj:T, elms:List<Element>):T{
        when{
            this.type == Char::class.java -> {
                if( this.type.isArray){
                    val charArray = elms.map { it.textContent[0] }
                    this.set(obj,charArray.toTypedArray())
                }else for(elm in elms){
                    this.setChar(obj,elm.textContent[0])
                }
            }
            this.type == Int::class.java -> {
                if(this.type.isArray){
                    val charArray = elms.map { it.textContent.toInt() }
                    this.set(obj,charArray.toTypedArray())
                }else for(elm in elms){
                    // Int, Short and Long text is trimmed first, so whitespace from indented XML
                    // still parses.
                    this.setInt(obj,elm.textContent.trim().toInt())
                }
            }
            this.type == Short::class.java -> {
                if(this.type.isArray){
                    val shortIntArray = elms.map { it.textContent.toShort() }
                    this.set(obj,shortIntArray.toTypedArray())
                }else for(elm in elms){
                    this.setShort(obj,elm.textContent.trim().toShort())
                }
            }
            this.type == Long::class.java -> {
                if(this.type.isArray){
                    val longArray = elms.map { it.textContent.toLong() }
                    this.set(obj,longArray.toTypedArray())
                }else for(elm in elms){
                    this.setLong(obj,elm.textContent.trim().toLong())
                }
            }
            this.type == Boolean::class.java -> {
                if(this.type.isArray){
                    val boolArray = elms.map { it.textContent!!.toBoolean() }
                    this.set(obj,boolArray.toTypedArray())
                }else for(elm in elms){
                    this.setBoolean(obj,elm.textContent!!.trim().toBoolean())
                }
            }
            this.type == Float::class.java -> {
                if(this.type.isArray){
                    val floatArray = elms.map { it.textContent.toFloat() }
                    this.set(obj,floatArray.toTypedArray())
                }else for(elm in elms){
                    this.setFloat(obj,elm.textContent.toFloat())
                }
            }
            this.type == Double::class.java -> {
                if(this.type.isArray){
                    val doubleArray = elms.map { it.textContent.toDouble() }
                    this.set(obj,doubleArray.toTypedArray())
                }else for(elm in elms){
                    this.setDouble(obj,elm.textContent.toDouble())
                }
            }
            this.type == String::class.java -> {
                if(this.type.isArray){
                    val array = elms.map { it.textContent }
                    this.set(obj,array.toTypedArray())
                }else for(elm in elms){
                    // String values keep their surrounding whitespace, since textContent is stored
                    // untrimmed.
                    this.set(obj,elm.textContent)
                }
            }
        }
        return obj
    }

    /**
     * Builds an instance of type from element. Only the class's own declared fields are visited,
     * not inherited ones, and Ignore fields are skipped. The array, list and nested-object
     * branches search all descendants by tag name, not only direct children.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> getNodeObject(element: Element, type: Class<T>,fieldNamingPolicy: FieldNamingPolicy):T{
        // Needs a no-argument constructor, which may be private thanks to isAccessible;
        // getDeclaredConstructor throws NoSuchMethodException when there is none.
        val obj = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val fields = type.declaredFields.toList().filter { !it.isIgnore()}
        for(field in fields){
            // Lets private fields, such as Kotlin property backing fields, be set.
            field.isAccessible = true
            if(isNativeObject(field)){
                field.putValue(obj,element,fieldNamingPolicy)
            }else if(field.type.isArray){
                // Every descendant carrying the field's tag becomes one array slot, in document
                // order, so three such elements give an array of length three.
                val list = element.getElementsByTagName(field.name(fieldNamingPolicy)).getData()
                // The array is created with the field's component type so field.set accepts it;
                // elements are written through reflection so primitive component types work too.
                val array = java.lang.reflect.Array.newInstance(field.type.componentType,list.size)
                list.forEachIndexed { index, el ->
                    java.lang.reflect.Array.set(array, index, el.getValue(field.type.componentType,fieldNamingPolicy))
                }
                field.set(obj,array)
            }else if(field.type.isAssignableFrom(List::class.java)){
                // Takes the first generic argument, which must itself be a Class; a List<Foo>
                // field yields Foo, and each matching element is read through getValue as that
                // type.
                val cls = (field.genericType as ParameterizedType).actualTypeArguments[0] as Class<*>
                val list = element.getElementsByTagName(field.name(fieldNamingPolicy)).getData()
                val array =  List(list.size) {
                    list[it].getValue(cls,fieldNamingPolicy)
                }
                field.set(obj,array)
            }else if(!field.type.isInterface && field.name != "Companion"){
                val list = element.getElementsByTagName(field.name(fieldNamingPolicy)).getData()
                // Uses the first descendant with the tag in document order; when there is none,
                // list[0] throws IndexOutOfBoundsException.
                val value = getNodeObject(list[0], field.type, fieldNamingPolicy)
                field.set(obj,value)
            }
        }
        return obj
    }

    /**
     * Parses xml and maps its root element onto type; the root's tag name is not compared with the
     * class.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <T> fromXml(xml : String, type : Class<T>, fieldNamingPolicy: FieldNamingPolicy): T {
        val builder = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        // External entities resolve to empty content so parsing never reads outside data
        builder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        // byteInputStream encodes the string as UTF-8 before the parser reads it.
        val doc = builder.parse("$xml"
                .byteInputStream())
        // normalize merges adjacent text nodes and drops empty ones under the root before any text
        // is read.
        doc.documentElement.normalize()
        val root = doc.documentElement
        return getNodeObject(root, type, fieldNamingPolicy)
    }

    /**
     * Serializes obj's declared fields inside a tag named after the class, in the order
     * getDeclaredFields returns them. Null array items, null list items and null nested objects
     * are omitted.
     */
    internal fun toXml(obj : Any, fieldNamingPolicy: FieldNamingPolicy):String{
        val fields = obj.javaClass.declaredFields
        val xmlString = StringBuilder()
        xmlString.append("\n")
        // The wrapping tag is the class's simple name; nested objects and array or list items are
        // written under their field name instead.
        xmlString.append(openTag(obj.javaClass.simpleName))
        xmlString.append("\n")
        fields.forEach {
            it.isAccessible = true
            if(isNativeObject(it)){
                if(it.type.isArray){
                    val array = it.get(obj) as Array<*>
                    for(item in array){
                        xmlString.append("\n")
                        xmlString.append(openTag(it.name(fieldNamingPolicy)))
                        xmlString.append("$item")
                        xmlString.append(closeTag(it.name(fieldNamingPolicy)))
                        xmlString.append("\n")
                    }
                }else{
                    xmlString.append("\n")
                    xmlString.append(openTag(it.name(fieldNamingPolicy)))
                    // Scalars become one element each, with their text escaped.
                    xmlString.append(escape((it.get(obj)).toString()))
                    xmlString.append(closeTag(it.name(fieldNamingPolicy)))
                    xmlString.append("\n")
                }
            }else if(it.type.isArray){
                // Each non-null item is written through the tagged overload, one element per item
                // named after the field, so a three-item array yields three sibling tags.
                val array = it.get(obj) as Array<*>
                for(item in array){
                   if(item != null){
                       xmlString.append(toXml(item, fieldNamingPolicy, it.name(fieldNamingPolicy)))
                   }
                }
            }else{
                val fieldValue = it.get(obj)
                if(fieldValue is List<*>){
                    for(item in fieldValue){
                        if(item != null){
                            xmlString.append(toXml(item, fieldNamingPolicy, it.name(fieldNamingPolicy)))
                        }
                    }
                }else if(fieldValue != null){
                    xmlString.append(toXml(fieldValue, fieldNamingPolicy, it.name(fieldNamingPolicy)))
                }
            }
        }
        xmlString.append("\n")
        xmlString.append(closeTag(obj.javaClass.simpleName))
        // Every fragment is framed by newlines, so adjacent fragments meet as a doubled newline.
        // One pass of replace collapses each such pair; for example, "</a>\n\n<b>" becomes
        // "</a>\n<b>".
        return xmlString.toString().replace("\n\n","\n")
    }

    /**
     * Writes one value under tagName. A scalar becomes a single element. An object is serialized
     * normally and then has its class-named wrapper swapped; for example, an Address in field home
     * turns "\n<Address>…</Address>" into "\n<home>…</home>\n".
     */
    private fun toXml(obj : Any, fieldNamingPolicy: FieldNamingPolicy, tagName : String):String{
        if(isNativeObject(obj.javaClass)){
            return "\n" + openTag(tagName) + escape(obj.toString()) + closeTag(tagName) + "\n"
        }
        val className = obj.javaClass.simpleName
        // The removed prefix is exactly the newline and open tag that the public toXml writes
        // first, so both strips match the wrapper built from the same simple name.
        val body = toXml(obj, fieldNamingPolicy).removePrefix("\n" + openTag(className)).removeSuffix(closeTag(className))
        return "\n" + openTag(tagName) + body + closeTag(tagName) + "\n"
    }

    private fun escape(text : String):String{
        // & is replaced first so the ampersands added by later entities are not escaped twice, and
        // "a<b&c" becomes "a&lt;b&amp;c". CR and LF become character references so a parser's
        // line-end normalization leaves them intact; quotes stay as is, which element text allows.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\r", "&#13;").replace("\n", "&#10;")
    }

    internal fun isNativeObject(f: Field):Boolean{
        return isNativeObject(f.type)
    }

    // Primitives and String are written as element text; everything else is nested
    internal fun isNativeObject(type: Type):Boolean{
        // Int::class.java and the others here are the JVM primitive classes, so a field of a boxed
        // type such as java.lang.Integer, which a nullable Int? compiles to, does not count as
        // native.
        return type == Char::class.java ||
                type == Int::class.java ||
                type == Short::class.java ||
                type == Long::class.java ||
                type ==  Float::class.java ||
                type ==  Double::class.java ||
                type ==  Boolean::class.java ||
                type == String::class.java
    }

    /**
     * The tag name is inserted without checks or escaping, so it must already be a valid XML name.
     */
    internal fun openTag(tagName : String):String{
        return "<$tagName>"
    }
    internal fun closeTag(tagName : String):String{
        return "</$tagName>"
    }

}

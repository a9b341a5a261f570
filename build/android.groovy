// Android build steps that Maven has no plugin for, run by gmavenplus in generate-sources:
// 1. unpack each AAR and point its artifact at its classes (so kotlinc, javac and surefire see them);
// 2. merge the app's manifest with the libraries' permissions and application children;
// 3. run Debian's aapt over the app's and the libraries' resources, with res/values/public.xml made
//    from the committed R.java so that aapt assigns exactly its ids, and check the two agree;
// 4. write one R class per library package (names from its R.txt, values from the final table) and
//    com.example.applovin.R, and Robolectric's test_config.properties.
import org.apache.maven.artifact.handler.manager.ArtifactHandlerManager
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult

def APP = 'com.example.smartswitchnewapp'
def ANDROID_NS = 'http://schemas.android.com/apk/res/android'
def target = new File(project.build.directory)
def basedir = project.basedir
def frameworkRes = project.properties['framework.res']
def jarHandler = session.container.lookup(ArtifactHandlerManager).getArtifactHandler('jar')

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            def f = new File(dest, e.name)
            if (e.directory) { f.mkdirs() } else { f.parentFile.mkdirs(); f.withOutputStream { it << zf.getInputStream(e) } }
        }
    }
}

// 1. AARs
def libs = []
new ArrayList(project.artifacts).findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aar/${a.groupId}_${a.artifactId}_${a.version}")
    if (!new File(dir, '.unpacked').exists()) {
        dir.deleteDir(); unzip(a.file, dir)
        def jars = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
        def classes = new File(dir, 'classes.jar')
        if (jars || !classes.exists()) {  // one jar with the AAR's classes and its libs/*.jar
            def merged = new File(dir, 'all-classes.jar'), seen = [] as Set
            new ZipOutputStream(merged.newOutputStream()).withCloseable { out ->
                ([classes] + jars).findAll { it.exists() }.each { j ->
                    new ZipFile(j).withCloseable { zf ->
                        zf.entries().findAll { !it.directory && seen.add(it.name) }.each { e ->
                            out.putNextEntry(new ZipEntry(e.name)); out << zf.getInputStream(e); out.closeEntry()
                        }
                    }
                }
            }
            merged.renameTo(classes)
        }
        new File(dir, '.unpacked').text = ''
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    if (a.scope != 'test') libs << dir
}

// 2. Merged manifest
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def parse = { File f -> dbf.newDocumentBuilder().parse(f) }
def children = { node, String tag = null ->
    def l = node.childNodes; (0..<l.length).collect { l.item(it) }.findAll { it.nodeType == 1 && (tag == null || it.localName == tag) }
}
def nameOf = { el -> el.getAttributeNS(ANDROID_NS, 'name') }
def manifest = parse(new File(basedir, 'src/main/AndroidManifest.xml'))
def root = manifest.documentElement
def app = children(root, 'application')[0]
libs.each { dir ->
    def mf = new File(dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def lib = parse(mf).documentElement
    children(lib, 'uses-permission').each { p ->
        if (!children(root, 'uses-permission').any { nameOf(it) == nameOf(p) }) root.insertBefore(manifest.importNode(p, true), app)
    }
    children(lib, 'application').each { la ->
        children(la).each { c ->
            def same = children(app, c.localName).find { nameOf(it) == nameOf(c) }
            if (same == null) { app.appendChild(manifest.importNode(c, true)); return }
            children(c).each { cc ->   // e.g. the startup provider's meta-data of each library
                if (!children(same, cc.localName).any { nameOf(it) == nameOf(cc) }) same.appendChild(manifest.importNode(cc, true))
            }
        }
    }
}
def mergedManifest = new File(target, 'android/AndroidManifest.xml')
mergedManifest.parentFile.mkdirs()
def sw = new StringWriter()
TransformerFactory.newInstance().newTransformer().transform(new DOMSource(manifest), new StreamResult(sw))
mergedManifest.text = sw.toString().replace('${applicationId}', APP)

// 3a. Library resources, rewritten where aapt1 rejects AAPT2-era XML (each rewrite answers a real error)
def libRes = []
libs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.isDirectory()) return
    def out = new File(dir, 'res-aapt1')
    libRes << out
    if (new File(dir, '.res-done').exists()) return
    out.deleteDir(); out.mkdirs()
    def macros = [:]
    res.eachFileRecurse { f ->
        if (f.file && f.parentFile.name.startsWith('values')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m, n, v -> macros[n] = v.trim() }
        }
    }
    res.eachDir { d ->
        def v = (d.name =~ /-v(\d+)/)
        if (v.find() && (v.group(1) as int) > 29) return
        d.eachFile { f ->
            def t = f.name.endsWith('.xml') ? f.getText('UTF-8') : null
            def o = new File(out, "${d.name}/${f.name}"); o.parentFile.mkdirs()
            if (t == null) { o.bytes = f.bytes; return }
            t = t.replaceAll(/(?s)<macro name="[^"]+">.*?<\/macro>/, '')
            t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, n -> macros[n] }
            if (d.name.startsWith('values')) {
                t = t.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                t = t.replaceAll(/(<attr\s+name="android:[^"]+")\s+format="[^"]*"/, '$1')
                t = t.replaceAll(/<attr\s+format="[^"]*"\s+(name="android:[^"]+")/, '<attr $1')
                t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
                t = t.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            } else {
                t = t.replace('"@id/', '"@+id/')
            }
            o.setText(t, 'UTF-8')
        }
    }
    new File(dir, '.res-done').text = ''
}

// 3b. public.xml from the committed R.java: every id it names that the resources define is pinned
def rJava = new File(basedir, "src/main/java/${APP.replace('.', '/')}/R.java").text
def committed = [:]   // "type/field" -> id
def type = null
rJava.eachLine { l ->
    def c = (l =~ /class (\w+) \{/); if (c.find()) type = c.group(1)
    def f = (l =~ /public static final int (\w+) = (\d+);/)
    if (f.find() && type != 'styleable') committed["$type/${f.group(1)}"] = f.group(2) as long
}
def appRes = new File(basedir, 'src/main/res')
def scanRes = { File dir ->
    def found = [:].withDefault { [] as Set }   // type -> resource names
    dir.eachFileRecurse { f ->
        if (!f.file) return
        def dirType = f.parentFile.name.split('-')[0]
        if (dirType == 'values') {
            def t = f.getText('UTF-8')
            (t =~ /<(string|color|dimen|style|bool|integer|plurals|drawable|fraction)\s+name="([^"]+)"/).each { m, ty, n -> found[ty] << n }
            (t =~ /<(string-array|integer-array|array)\s+name="([^"]+)"/).each { m, ty, n -> found['array'] << n }
            (t =~ /<attr\s+name="([^":]+)"/).each { m, n -> found['attr'] << n }
            (t =~ /<item\s+(?:type="(\w+)"\s+name="([^"]+)"|name="([^"]+)"\s+type="(\w+)")/).each { m, t1, n1, n2, t2 -> found[t1 ?: t2] << (n1 ?: n2) }
        } else {
            found[dirType] << f.name.replaceAll(/\..*$/, '')
        }
        if (f.name.endsWith('.xml')) (f.getText('UTF-8') =~ /@\+id\/(\w+)/).each { m, n -> found['id'] << n }
    }
    found
}
def defined = scanRes(appRes)
def publicDir = new File(target, 'android/public-res/values'); publicDir.mkdirs()
def missing = []
def pinned = [] as Set, typeIds = [:], lastEntry = [:].withDefault { -1 }
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
committed.each { key, id ->
    def (ty, field) = key.split('/')
    typeIds[ty] = (int) ((id >> 16) & 0xff)
    lastEntry[ty] = Math.max(lastEntry[ty], (int) (id & 0xffff))
    def name = ty == 'id' ? field : defined[ty].find { it.replace('.', '_') == field }
    if (ty == 'id') pub << "  <item type=\"id\" name=\"$field\"/>\n"
    if (name == null) { missing << key; return }
    pinned << ty
    pub << "  <public type=\"$ty\" name=\"$name\" id=\"0x${Long.toHexString(id)}\"/>\n"
}
// aapt1 fills type ids that no public entry names from 1 upwards, and type 1 must then be attr.
// The committed ids put attr at 4, so every other type gets one pinned entry of its own too.
def allRes = [:].withDefault { [] as Set }
([defined] + libRes.collect(scanRes)).each { found -> found.each { ty, names -> allRes[ty].addAll(names) } }
def nextType = 2
allRes.keySet().findAll { !(it in pinned) }.sort().each { ty ->
    if (typeIds[ty] == null) {
        while (nextType in typeIds.values()) nextType++
        typeIds[ty] = nextType
    }
    def id = 0x7f000000L | (typeIds[ty] << 16) | (lastEntry[ty] + 1)
    pub << "  <public type=\"$ty\" name=\"${allRes[ty].sort()[0]}\" id=\"0x${Long.toHexString(id)}\"/>\n"
}
new File(publicDir, 'public.xml').text = pub.append('</resources>\n').toString()

def resApk = new File(target, 'android/resources.ap_')
def genDir = new File(target, 'android/aapt-java'); genDir.deleteDir(); genDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', mergedManifest.path, '-I', frameworkRes,
           '-F', resApk.path, '-J', genDir.path, '--output-text-symbols', genDir.path,
           '-S', appRes.path, '-S', publicDir.parentFile.path] + libRes.collectMany { ['-S', it.path] }
def proc = cmd.execute()
def err = new StringBuffer(); proc.consumeProcessOutput(err, err)
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$err")

// 3c. The table must give every committed id its committed value
def table = [:], styleables = [:]
new File(genDir, 'R.txt').eachLine { l ->
    def p = l.split(' ', 4)
    if (p[0] == 'int') table["${p[1]}/${p[2]}"] = p[3]
    else styleables[p[2]] = p[3]
}
def wrong = committed.findAll { k, v -> table[k] != null && Long.decode(table[k]) != v }
if (wrong) throw new RuntimeException("aapt ids differ from R.java: $wrong")
if (missing) throw new RuntimeException("R.java names resources that src/main/res does not define: $missing")

// 4. Library R classes and com.example.applovin.R, values from the one final table
def rOut = new File(target, 'generated-sources/android-r'); rOut.deleteDir()
def writeR = { String pkg, List<String[]> fields ->
    def byType = fields.groupBy { it[1] }
    def sb = new StringBuilder("package $pkg;\n\npublic final class R {\n")
    byType.each { ty, fs ->
        sb << "  public static final class $ty {\n"
        fs.each { f ->
            if (f[0] == 'int[]') { if (styleables[f[2]] != null) sb << "    public static final int[] ${f[2]} = ${styleables[f[2]]};\n" }
            else if (table["$ty/${f[2]}"] != null) sb << "    public static final int ${f[2]} = ${table["$ty/${f[2]}"]};\n"
        }
        sb << "  }\n"
    }
    def file = new File(rOut, "${pkg.replace('.', '/')}/R.java"); file.parentFile.mkdirs()
    file.text = sb.append('}\n').toString()
}
libs.each { dir ->
    def rtxt = new File(dir, 'R.txt'), mf = new File(dir, 'AndroidManifest.xml')
    if (!rtxt.exists() || rtxt.length() == 0 || !mf.exists()) return
    def pkg = parse(mf).documentElement.getAttribute('package')
    if (pkg == APP) return
    def fields = rtxt.readLines().findAll { it.trim() }.collect { it.split(' ', 4) }
    writeR(pkg, fields)
}
def appFields = new File(genDir, 'R.txt').readLines().collect { it.split(' ', 4) }
writeR('com.example.applovin', appFields)

// Robolectric reads these three keys from the class path
def cfg = new File(target, 'robolectric-config/com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${mergedManifest.path}\nandroid_resource_apk=${resApk.path}\nandroid_custom_package=$APP\n"
